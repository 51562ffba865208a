package W2;

public final class a_2 {
    /** The SDK level, read from android.os.Build.VERSION by reflection; null off Android. */
    public static final Integer a;

    static {
        Integer sdkInt = null;
        try {
            sdkInt = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // Not on Android.
        }
        a = sdkInt;
    }
}
