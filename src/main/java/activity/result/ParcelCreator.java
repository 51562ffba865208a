/*
 * Rebuilds the activity-result parcelables from a Parcel. The type given at construction picks
 * which of two field layouts is read and which array type newArray makes.
 */
package activity.result;

import android.content.Intent;
import android.content.IntentSender;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * The CREATOR of the activity-result parcels: type 25 reads an ActivityResult and type 26 an
 * IntentSenderRequest, in the order their writeToParcel writes.
 */
public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        if (this.type == 25) {
            int resultCode = parcel.readInt();
            // A leading int says whether an Intent follows: 0 gives null data and no Intent is
            // read, so a null Intent survives the round trip.
            Intent data = parcel.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(parcel);
            return new ActivityResult(data, resultCode);
        }
        // Any type other than 25 falls through to this layout.
        IntentSender intentSender = parcel.readParcelable(IntentSender.class.getClassLoader());
        Intent fillInIntent = parcel.readParcelable(Intent.class.getClassLoader());
        // Java evaluates arguments left to right, so the first int read becomes the third
        // constructor argument and the second int the fourth.
        return new IntentSenderRequest(intentSender, fillInIntent, parcel.readInt(), parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return this.type == 25 ? new ActivityResult[size] : new IntentSenderRequest[size];
    }
}
