// Shim for kotlin.jvm.internal.Intrinsics (obfuscated as g8.j_2): hands on to the Kotlin runtime.
package g8;

import kotlin.jvm.internal.Intrinsics;

public final class j_2 {
    private j_2() {
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
