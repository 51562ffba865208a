/*
 * Client-side wrapper around a remote IBinder that runs synchronous transactions and raises any
 * exception the reply carries through readException. Its three helpers differ in ownership and
 * error typing. transactVoid and transactUnchecked recycle both parcels, and transactForReply
 * hands the reply back to the caller. Every helper recycles the data parcel it is given, so
 * callers must not reuse that parcel.
 */
package ipc.binder;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;
    /**
     * Read only by asBinder, which returns the same binder whatever the value.
     */
    public final int version;

    public RemoteProxy(IBinder remote, String descriptor, int version) {
        this.remote = remote;
        this.descriptor = descriptor;
        this.version = version;
    }

    /**
     * This call is synchronous (flags 0) and reads the reply. Both parcels are
     * always recycled, and any Throwable, checked ones included, is rethrown unchanged.
     */
    public void transactUnchecked(Parcel data, int code) {
        try {
                Parcel reply = Parcel.obtain();
                try {
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    data.recycle();
                    reply.recycle();
                }
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
    }

    /**
     * The generic cast is erased at run time, so a checked exception escapes without being
     * declared. The RuntimeException return type lets a caller write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    /**
     * Like transactUnchecked, but RemoteException stays declared and other checked exceptions are
     * not rethrown.
     */
    public void transactVoid(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }
    }

    /**
     * The caller owns the returned reply and must recycle it. A RuntimeException or RemoteException
     * recycles it here before propagating.
     */
    public Parcel transactForReply(Parcel data, int code) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } catch (RuntimeException | RemoteException e) {
            reply.recycle();
            throw e;
        } finally {
            // The data parcel is recycled whether the transaction succeeds or fails; the reply
            // survives only on success.
            data.recycle();
        }
        return reply;
    }

    @Override
    public final IBinder asBinder() {
        // Both branches return the wrapped remote binder.
        switch (this.version) {
            case 1: {
                return this.remote;
            }
            default: {
                return this.remote;
            }
        }
    }
}
