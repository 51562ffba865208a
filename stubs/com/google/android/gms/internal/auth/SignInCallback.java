/* Stand-in for Google Play services: its sign-in service is not rebuilt here. */
package com.google.android.gms.internal.auth;

import android.os.Parcel;

import ipc.binder.BinderStub;

import java.util.function.Consumer;

/** The version-1 callback of a sign-in call; resultConsumer receives the outcome. */
public class SignInCallback extends BinderStub {
    public final Consumer<Object> resultConsumer;

    public SignInCallback(Consumer<Object> resultConsumer) {
        super("com.google.android.gms.internal.auth.SignInCallback", 1);
        this.resultConsumer = resultConsumer;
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
