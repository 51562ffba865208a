/*
 * Picks the process-wide RandomSource once, when the class initializes, from SdkLevel.sdkInt. It
 * uses ThreadLocalRandomSource below API level 34 and ConcurrentRandomSource otherwise, including
 * when the level is null.
 */
package util.random;

import android.os.Build;

public abstract class RandomSourceFactory {
    public static final RandomSource randomSource;

    public RandomSourceFactory() {
    }

    public RandomSourceFactory(int ignored) {
    }

    static {
        Integer androidSdkInt = SdkLevel.sdkInt;
        // Below API level 34 a thread-local holder is used.
        if (androidSdkInt != null && androidSdkInt.intValue() < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            randomSource = new ThreadLocalRandomSource();
        } else {
            randomSource = new ConcurrentRandomSource();
        }
    }
}
