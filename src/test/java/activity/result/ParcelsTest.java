/*
 * Checks under Robolectric that ActivityResult and IntentSenderRequest come back from a Parcel
 * through their CREATORs with every field intact, including null Intents. It also pins
 * ActivityResult's toString for the two named result codes and for a plain number, and the null
 * check on writeToParcel's destination.
 */
package activity.result;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelsTest {
    /**
     * Writing leaves the parcel positioned at its end, so it is rewound to 0 before reading. The
     * parcel is recycled before the read object is returned.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        value.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        T read = creator.createFromParcel(parcel);
        parcel.recycle();
        return read;
    }

    @Test
    public void activityResultComesBackFromAParcel() {
        ActivityResult read = roundTrip(new ActivityResult(new Intent("done").putExtra("k", "v"), Activity.RESULT_OK), ActivityResult.CREATOR);
        assertEquals(Activity.RESULT_OK, read.resultCode);
        assertEquals("done", read.data.getAction());
        assertEquals("v", read.data.getStringExtra("k"));
        // A null data Intent has to come back as null, not as an empty Intent.
        assertNull(roundTrip(new ActivityResult(null, 0), ActivityResult.CREATOR).data);

        // -1 and 0 print as RESULT_OK and RESULT_CANCELED; any other code, such as 5, prints as
        // its number.
        assertEquals("ActivityResult{resultCode=RESULT_OK, data=null}", new ActivityResult(null, -1).toString());
        assertEquals("ActivityResult{resultCode=RESULT_CANCELED, data=null}", new ActivityResult(null, 0).toString());
        assertEquals("ActivityResult{resultCode=5, data=null}", new ActivityResult(null, 5).toString());
        // A null destination parcel is rejected, and the message is expected to end with the
        // parameter name dest.
        NullPointerException thrown = assertThrows(NullPointerException.class, () -> new ActivityResult(null, 0).writeToParcel(null, 0));
        assertTrue(thrown.getMessage().endsWith("dest"));
    }

    @Test
    public void intentSenderRequestComesBackFromAParcel() {
        IntentSender sender = new IntentSender((IBinder) new Binder());
        IntentSenderRequest read = roundTrip(new IntentSenderRequest(sender, new Intent("fill"), 3, 1), IntentSenderRequest.CREATOR);
        // The sender that was read back must equal the one written.
        assertEquals(sender, read.intentSender);
        assertEquals("fill", read.fillInIntent.getAction());
        assertEquals(3, read.flagsMask);
        assertEquals(1, read.flagsValues);
        // A null fill-in Intent also comes back as null.
        assertNull(roundTrip(new IntentSenderRequest(sender, null, 0, 0), IntentSenderRequest.CREATOR).fillInIntent);
    }
}
