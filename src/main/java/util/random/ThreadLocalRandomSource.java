package util.random;

import runtime.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final TypedThreadLocal randomHolder = new TypedThreadLocal(2);

    @Override
    public Random getRandom() {
        // The holder's value is checked by Intrinsics.checkNotNullValue before the cast to Random.
        Object randomObject = this.randomHolder.get();
        Intrinsics.checkNotNullValue("get(...)", randomObject);
        return (Random) randomObject;
    }
}
