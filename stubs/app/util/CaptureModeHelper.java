// Stands in for R8's enum-unboxing helper: an unboxed enum value is its ordinal + 1.
package app.util;

public final class CaptureModeHelper {
    /** The unboxed values of an enum with count constants: 1 to count. */
    public static int[] values(int count) {
        int[] values = new int[count];
        for (int i = 0; i < count; i++) values[i] = i + 1;
        return values;
    }

    /** The ordinal of an unboxed enum value. */
    public static int mode(int value) {
        return value - 1;
    }

    public static int resolve(int value) {
        return mode(value);
    }

    public static int hash(int value) {
        return Integer.hashCode(value);
    }
}
