package R0;

import java.util.Random;

/** A per-thread value chosen by type: 2 makes a new Random for each thread. */
public final class F_2 extends ThreadLocal {
    public final int type;

    public F_2(int type) {
        this.type = type;
    }

    @Override
    protected Object initialValue() {
        return this.type == 2 ? new Random() : null;
    }
}
