package futures;

import concurrent.Future;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class FutureUtils {
    public static final FutureUtils atomicHelper = new FutureUtils();
    /**
     * Future.value must be a volatile Object, or newUpdater throws when this class loads.
     */
    private static final AtomicReferenceFieldUpdater<Future, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(Future.class, Object.class, "value");

    /** Sets the future's value to update only while it is expect. */
    public boolean casValue(Future future, Object expect, Object update) {
        // Returns false and changes nothing when the value is no longer expect.
        return VALUE.compareAndSet(future, expect, update);
    }

    /** Wakes the threads waiting on the future. */
    public static void complete(Future future) {
        // notifyAll needs the future's monitor, and waiters wait on that same monitor.
        synchronized (future) {
            future.notifyAll();
        }
    }
}
