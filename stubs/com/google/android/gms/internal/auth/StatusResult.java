/* Stand-in for Google Play services: its sign-in service is not rebuilt here. */
package com.google.android.gms.internal.auth;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;

import java.util.function.Consumer;

public final class StatusResult {
    /** Hands the consumer the bundle when the status is a success, else the status. */
    public static void deliver(Status status, Bundle bundle, Consumer<Object> resultConsumer) {
        resultConsumer.accept(status != null && status.isSuccess() ? bundle : status);
    }
}
