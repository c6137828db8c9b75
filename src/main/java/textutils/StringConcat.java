package textutils;

/** String helpers of the Kotlin runtime, handed on to the stdlib. */
public final class StringConcat {
    private StringConcat() {
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    /** Drops count characters from the end; mask is the unused default-argument mask. */
    public static String dropEnd(String text, int count, int mask) {
        return kotlin.text.StringsKt.dropLast(text, count);
    }
}
