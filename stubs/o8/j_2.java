// Shim for kotlin.text.StringsKt (o8.j_2): B is contains, G is lastIndexOf of a char.
package o8;

import kotlin.text.StringsKt;

public final class j_2 {
    private j_2() {
    }

    public static boolean B(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static int G(char c, CharSequence text) {
        return StringsKt.lastIndexOf(text, c, StringsKt.getLastIndex(text), false);
    }
}
