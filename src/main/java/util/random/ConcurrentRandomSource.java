package util.random;

import java.util.Random;
import java.util.concurrent.ThreadLocalRandom;

/** The random source for SDK level 34 and above. */
public final class ConcurrentRandomSource extends RandomSource {
    @Override
    public Random getRandom() {
        // Each thread gets its own generator, so threads share no lock.
        return ThreadLocalRandom.current();
    }
}
