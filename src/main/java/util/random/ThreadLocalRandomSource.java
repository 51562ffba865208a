package util.random;

import R0.F_2;

import runtime.Intrinsics;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomSource {
    public final F_2 randomHolder = new F_2(2);

    @Override
    public Random getRandom() {
        // The holder's value is checked by Intrinsics.checkNotNullValue before the cast to Random.
        Object randomObject = this.randomHolder.get();
        Intrinsics.checkNotNullValue("get(...)", randomObject);
        return (Random) randomObject;
    }
}
