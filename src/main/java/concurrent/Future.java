package concurrent;

/** A future whose value is set once, by compare-and-set. */
public class Future {
    /**
     * Must stay volatile, because FutureUtils changes it through an AtomicReferenceFieldUpdater.
     */
    public volatile Object value;
}
