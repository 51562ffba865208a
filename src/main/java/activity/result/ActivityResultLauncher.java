package activity.result;

/** A launcher of activities for a result. */
public abstract class ActivityResultLauncher {
}
