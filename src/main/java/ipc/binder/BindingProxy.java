/*
 * Concrete RemoteProxy with no added behavior; it passes its binder, descriptor and version to the
 * base class.
 */
package ipc.binder;

import android.os.IBinder;

public final class BindingProxy extends RemoteProxy {
    public BindingProxy(IBinder remote, String descriptor, int version) {
        super(remote, descriptor, version);
    }
}
