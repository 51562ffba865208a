/*
 * Exercises BinderStub through BindingProxy. The version given to a stub picks which dispatch
 * method handles a transaction, and a wrong interface token is refused with SecurityException. A
 * second test sends SignInCallback its outcome parcel. It expects the bundle on success, the
 * Status on failure, an exception when bytes are left unread, and false for an unhandled code.
 */
package ipc.binder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.SignInCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BinderStubTest {
    private static final String DESCRIPTOR = "test.Service";

    /** Answers each handler with its own name and the int sent. */
    static final class Service extends BinderStub {
        Service(int version) {
            super(DESCRIPTOR, version);
        }

        /**
         * Writes the no-exception header before the payload. The int is read straight from data,
         * so the interface token must already be consumed before dispatch.
         */
        private static boolean answer(String handler, Parcel data, Parcel reply) {
            reply.writeNoException();
            reply.writeString(handler + " " + data.readInt());
            return true;
        }

        @Override
        public boolean dispatchRequest(int code, Parcel data, Parcel reply) {
            return answer("request", data, reply);
        }

        @Override
        public boolean dispatchCall(int code, Parcel data, Parcel reply) {
            return answer("call", data, reply);
        }

        @Override
        public boolean dispatchUnknown(int code, Parcel data, Parcel reply) {
            return answer("unknown", data, reply);
        }
    }

    /**
     * Writes the token first, then the int; ask sends 7 with transaction code 1.
     */
    private static Parcel call(String token, int value) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        data.writeInt(value);
        return data;
    }

    private static String ask(int version, String token) throws RemoteException {
        Parcel reply = new BindingProxy(new Service(version), DESCRIPTOR, 0).transactForReply(call(token, 7), 1);
        String answer = reply.readString();
        reply.recycle();
        return answer;
    }

    @Test
    public void theVersionChoosesTheHandler() throws RemoteException {
        // Versions 0, 2 and 3 land in dispatchCall, dispatchRequest and dispatchUnknown, and each
        // reply is the handler name followed by the 7 that was sent.
        assertEquals("call 7", ask(0, DESCRIPTOR));
        assertEquals("request 7", ask(2, DESCRIPTOR));
        assertEquals("unknown 7", ask(3, DESCRIPTOR));
        assertThrows(SecurityException.class, () -> ask(0, "other.Service"));
    }

    /**
     * writeTypedObject writes 0 for null, or 1 followed by the object, which is the presence int
     * that ParcelReader.readNullable reads first.
     */
    private static Parcel outcome(Status status, Bundle bundle) {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.internal.auth.SignInCallback");
        data.writeTypedObject(status, 0);
        data.writeTypedObject(bundle, 0);
        return data;
    }

    @Test
    public void signInCallbackHandsOnTheOutcome() throws RemoteException {
        List<Object> outcomes = new ArrayList<>();
        SignInCallback callback = new SignInCallback(outcomes::add);
        BindingProxy proxy = new BindingProxy(callback, "com.google.android.gms.internal.auth.SignInCallback", 1);
        Bundle bundle = new Bundle();
        bundle.putString("token", "t");
        // Status 0 is at most 0, so it counts as success and the consumer gets the bundle; status
        // 8 is above 0, so the consumer gets the Status itself.
        proxy.transactVoid(outcome(new Status(0, null), bundle), 2);
        assertEquals("t", ((Bundle) outcomes.get(0)).getString("token"));
        proxy.transactVoid(outcome(new Status(8, "failed"), null), 2);
        assertEquals("failed", ((Status) outcomes.get(1)).statusMessage);

        // One trailing int leaves 4 bytes unread. transactUnchecked surfaces the error, and
        // nothing is delivered, so outcomes stays at 2.
        Parcel extra = outcome(new Status(0, null), bundle);
        extra.writeInt(1);
        BadParcelableException thrown = assertThrows(BadParcelableException.class, () -> proxy.transactUnchecked(extra, 2));
        assertTrue(thrown.getMessage().endsWith("unread size: 4"));
        assertEquals(2, outcomes.size());
        // Code 3 is not handled, so transact returns false.
        assertFalse(callback.transact(3, outcome(null, null), Parcel.obtain(), 0));
    }
}
