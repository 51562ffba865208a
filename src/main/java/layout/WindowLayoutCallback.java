package layout;

/** Handed each window layout value that the listener accepts. */
public interface WindowLayoutCallback {
    /**
     * The value has already been checked to be an instance of the proxy's referenced class.
     */
    void onWindowLayoutChanged(Object layoutInfo);
}
