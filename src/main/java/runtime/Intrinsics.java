/*
 * Throws NullPointerException with a message that names the null parameter or expression. It also
 * compares objects so that two nulls count as equal.
 */
package runtime;

/** Null checks that name what was null, and null-safe equality. */
public final class Intrinsics {
    public static void checkNotNullParameter(String name, Object value) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + name);
        }
    }

    public static void checkNotNullValue(String expression, Object value) {
        if (value == null) {
            throw new NullPointerException(expression + " must not be null");
        }
    }

    public static boolean areEqual(Object first, Object second) {
        // When first is null, only a null second matches; otherwise first's equals decides. For
        // example, areEqual(null, null) is true and areEqual(null, "a") is false.
        return first == null ? second == null : first.equals(second);
    }
}
