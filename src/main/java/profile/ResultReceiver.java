package profile;

/** Told the outcome of a profile installation. */
public interface ResultReceiver {
    void onDiagnosticReceived();

    /**
     * code is the profile result code; data may carry a cause, such as an IOException.
     */
    void onResultReceived(int code, Object data);
}
