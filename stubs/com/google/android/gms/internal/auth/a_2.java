/* Stand-in for Google Play services: its sign-in service is not rebuilt here. */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.function.Consumer;

public final class a_2 {
    /** Hands b the bundle when the status is a success, else the status. */
    public static void d(Status status, Bundle bundle, Consumer<Object> b) {
        b.accept(status != null && status.isSuccess() ? bundle : status);
    }
}
