package util.random;

public final class SdkLevel {
    /** The SDK level, read from android.os.Build.VERSION by reflection; null off Android. */
    public static final Integer sdkInt;

    static {
        Integer level = null;
        try {
            // Reflection keeps this class loadable where android.os.Build is absent, as on a plain
            // JVM.
            level = (Integer) Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            // Not on Android.
        }
        sdkInt = level;
    }
}
