package fragment;

/** An IntentSender launched for a fragment, waiting for its result. */
public final class PendingIntentSender {
    /**
     * The fragment's who; that fragment may be gone by the time the result arrives.
     */
    public final String who;
    public final int requestCode;

    public PendingIntentSender(String who, int requestCode) {
        this.who = who;
        this.requestCode = requestCode;
    }
}
