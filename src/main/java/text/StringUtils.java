package text;

public final class StringUtils {
    /** Appends value and suffix, and returns the whole text. */
    public static String concat(StringBuilder sb, String value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        // Returns the whole builder text, not just what this call appended.
        return sb.toString();
    }

    /** The text followed by the number. */
    public static String concat(String text, int number) {
        return text + number;
    }
}
