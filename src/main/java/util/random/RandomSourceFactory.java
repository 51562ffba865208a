package util.random;

public abstract class RandomSourceFactory {
    public static final RandomSource randomSource;

    public RandomSourceFactory() {
    }

    public RandomSourceFactory(int ignored) {
    }

    static {
        // A null SDK value takes the else branch, the same as level 34 and above.
        Integer androidSdkInt = W2.a_2.a;
        // Below API level 34 a thread-local holder is used.
        if (androidSdkInt != null && androidSdkInt.intValue() < 34) {
            randomSource = new ThreadLocalRandomSource();
        } else {
            randomSource = new d3.a_2();
        }
    }
}
