package futures;

/** The value of a future that failed. */
public final class FailureResult {
    /**
     * Stored as the future's value; only the first setException takes effect.
     */
    public final Throwable exception;

    public FailureResult(Throwable exception) {
        this.exception = exception;
    }
}
