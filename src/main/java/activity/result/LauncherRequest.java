package activity.result;

import activity.result.b_2;

/**
 * Immutable pair of a launcher and its callback.
 */
public final class LauncherRequest {
    public final b_2 launcher;
    public final ResultCallback callback;

    public LauncherRequest(b_2 launcher, ResultCallback callback) {
        this.launcher = launcher;
        this.callback = callback;
    }
}
