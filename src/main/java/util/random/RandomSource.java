/*
 * Base type for providers of a Random instance; subclasses supply getRandom.
 */
package util.random;

import java.util.Random;

public abstract class RandomSource extends RandomSourceFactory {
    public abstract Random getRandom();

    public RandomSource() {
        super(0);
    }
}
