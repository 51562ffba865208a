package activity.result;

/** Receives the result of a launched activity. */
public interface ResultCallback {
    /**
     * The result is untyped, so the receiver casts it to what it expects.
     */
    void onActivityResult(Object result);
}
