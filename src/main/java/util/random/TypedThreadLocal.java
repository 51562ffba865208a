package util.random;

import java.util.Random;

/** A per-thread value chosen by type: 2 makes a new Random for each thread. */
public final class TypedThreadLocal extends ThreadLocal {
    public final int type;

    public TypedThreadLocal(int type) {
        this.type = type;
    }

    @Override
    protected Object initialValue() {
        // Any type other than 2 starts each thread with null.
        return this.type == 2 ? new Random() : null;
    }
}
