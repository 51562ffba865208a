/*
 * Base class for Binder stubs whose handling of incoming calls is chosen by the version fixed at
 * construction. For every version, onTransact first offers codes above LAST_CALL_TRANSACTION to
 * the Binder superclass, and checks the interface token for all other codes. It then routes by
 * version: 1 decodes a sign-in callback, 2 calls dispatchRequest, 0 calls dispatchCall, and any
 * other value calls dispatchUnknown. Subclasses supply the two abstract dispatchers.
 */
package ipc.binder;

import android.os.BadParcelableException;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.auth.ParcelReader;
import com.google.android.gms.internal.auth.SignInCallback;
import com.google.android.gms.internal.auth.StatusResult;

import text.StringUtils;

public abstract class BinderStub extends Binder implements IInterface {
    /**
     * Selects the branch in onTransact; asBinder returns this for every value.
     */
    public final int version;

    /**
     * Returning false reports the code as unhandled; subclasses may override it.
     */
    public boolean dispatchUnknown(int code, Parcel data, Parcel reply) {
        return false;
    }

    public BinderStub(String descriptor, int version) {
        this.version = version;
        // attachInterface makes queryLocalInterface with this descriptor return this stub to
        // callers in the same process.
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (this.version) {
            case 1: {
                Status status;
                // If Binder declines a code above LAST_CALL_TRANSACTION, that code still reaches
                // the dispatch below without an interface check.
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }
                // Version 1 requires the subclass to be a SignInCallback; any other type throws
                // ClassCastException.
                SignInCallback callback = (SignInCallback) this;
                // Code 2 reads a nullable Status and then a nullable Bundle, in that order. Any
                // leftover bytes throw; for example, 8 unread bytes give "Parcel data not fully
                // consumed, unread size: 8". Otherwise both values go to callback.resultConsumer,
                // and any other code returns false.
                if (code == 2) {
                    status = (Status) ParcelReader.readNullable(data, Status.CREATOR);
                    Bundle bundle = (Bundle) ParcelReader.readNullable(data, Bundle.CREATOR);
                    int availableBytes = data.dataAvail();
                    if (availableBytes > 0) {
                        throw new BadParcelableException(StringUtils.concat("Parcel data not fully consumed, unread size: ", availableBytes));
                    } else {
                        StatusResult.deliver(status, bundle, callback.resultConsumer);
                        return true;
                    }
                } else {
                    return false;
                }
            }
            case 2: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }

                return dispatchRequest(code, data, reply);
            }
            case 0: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }

                return dispatchCall(code, data, reply);
            }
            default: {
                if (code > IBinder.LAST_CALL_TRANSACTION) {
                    if (super.onTransact(code, data, reply, flags)) {
                        return true;
                    }
                } else {
                    data.enforceInterface(getInterfaceDescriptor());
                }

                return dispatchUnknown(code, data, reply);
            }
        }
    }

    /**
     * Sets version 1 but attaches no descriptor, unlike the two-argument constructor.
     */
    public BinderStub() {
        this.version = 1;
    }

    @Override
    public final IBinder asBinder() {
        // Every branch returns this stub itself.
        switch (this.version) {
            case 2: {
                return this;
            }
            case 3: {
                return this;
            }
            default: {
                return this;
            }
        }
    }

    /**
     * Should return true when the code was handled; used only by version 2.
     */
    public abstract boolean dispatchRequest(int i, Parcel data, Parcel reply);

    /**
     * Should return true when the code was handled; used only by version 0.
     */
    public abstract boolean dispatchCall(int i, Parcel data, Parcel reply);
}
