// Shim for Play services' Preconditions (served, final): the argument checks the app and merged library code call.
package checks;

import com.google.android.gms.common.internal.Preconditions;

public class Checks {
    public static <T> T checkNotNull(T value) {
        return Preconditions.checkNotNull(value);
    }

    public static String checkNotEmpty(String value) {
        return Preconditions.checkNotEmpty(value);
    }

    public static void checkArgument(boolean condition) {
        Preconditions.checkArgument(condition);
    }

    public static void checkState(String message, boolean condition) {
        Preconditions.checkState(condition, message);
    }

    public static void check(Object value) {
        Preconditions.checkNotNull(value);
    }
}
