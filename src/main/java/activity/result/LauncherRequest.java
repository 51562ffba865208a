package activity.result;

import com.google.android.gms.internal.auth.h;

import activity.result.b_2;

/**
 * Immutable pair of a launcher and its callback.
 */
public final class LauncherRequest {
    public final b_2 launcher;
    public final h callback;

    public LauncherRequest(b_2 launcher, h callback) {
        this.launcher = launcher;
        this.callback = callback;
    }
}
