/*
 * Pairs an ActivityResultLauncher with the ResultCallback for its result, both fixed at
 * construction.
 */
package activity.result;

public final class LauncherRequest {
    public final ActivityResultLauncher launcher;
    public final ResultCallback callback;

    public LauncherRequest(ActivityResultLauncher launcher, ResultCallback callback) {
        this.launcher = launcher;
        this.callback = callback;
    }
}
