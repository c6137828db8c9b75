// Shim for kotlin.io.CloseableKt (p5.b_2): i(closeable, cause) is closeFinally.
package p5;

import java.io.Closeable;

import kotlin.io.CloseableKt;

public final class b_2 {
    private b_2() {
    }

    public static void i(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
