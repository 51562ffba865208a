/*
 * Wraps an activity result code and an optional Intent so they can be written to a Parcel.
 * writeToParcel lays out the code, then a 0/1 presence flag, then the Intent's own data only when
 * one is present; CREATOR is the Parcelable.Creator for this type.
 */
package activity.result;

import android.app.Activity;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public final class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<ActivityResult> CREATOR;
    public final int resultCode;
    public final Intent data;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The Intent comes first and the code second, the reverse of the field order.
     */
    public ActivityResult(Intent intent, int resultCode) {
        this.resultCode = resultCode;
        this.data = intent;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("ActivityResult{resultCode=");
        int code = this.resultCode;
        String resultCodeString;
        // Any other code than RESULT_OK and RESULT_CANCELED prints as a number.
        if (code != Activity.RESULT_OK) {
            if (code != Activity.RESULT_CANCELED) {
                resultCodeString = String.valueOf(code);
            } else {
                resultCodeString = "RESULT_CANCELED";
            }
        } else {
            resultCodeString = "RESULT_OK";
        }
        // For example, code 5 with null data prints "ActivityResult{resultCode=5, data=null}",
        // while -1 prints RESULT_OK and 0 prints RESULT_CANCELED.
        sb.append(resultCodeString).append(", data=").append(this.data).append('}');

        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        runtime.Intrinsics.checkNotNullParameter("dest", parcel);
        parcel.writeInt(this.resultCode);
        Intent intent = this.data;
        // The flag tells a reader whether Intent bytes follow; null data writes only 0 and nothing
        // after it.
        parcel.writeInt(intent == null ? 0 : 1);

        if (intent != null) {
            intent.writeToParcel(parcel, flags);
        }

    }

    static {
        CREATOR = new ParcelCreator(25);
    }
}
