/* Stand-in for Google Play services: its sign-in service is not rebuilt here. */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import ipc.binder.BinderStub;

import java.util.function.Consumer;

/** The version-1 callback of a sign-in call; b receives the outcome. */
public class J0_2 extends BinderStub {
    public final Consumer<Object> b;

    public J0_2(Consumer<Object> b) {
        super("com.google.android.gms.internal.auth.J0_2", 1);
        this.b = b;
    }

    @Override
    public boolean dispatchRequest(int code, Parcel data, Parcel reply) {
        return false;
    }

    @Override
    public boolean dispatchCall(int code, Parcel data, Parcel reply) {
        return false;
    }
}
