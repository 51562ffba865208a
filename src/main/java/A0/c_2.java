package A0;

public final class c_2 {
    /** The text followed by the number. */
    public static String k(String text, int number) {
        return text + number;
    }
}
