package flow;

import java.util.concurrent.atomic.AtomicReference;

/** A value replaced by compare-and-set: only while the current value is expect. */
public final class StateFlow extends AtomicReference<Object> {
    public StateFlow(Object initial) {
        super(initial);
    }

    /**
     * Reads the current value; replace it through compareAndSet so the expect rule holds.
     */
    public Object getValue() {
        return get();
    }
}
