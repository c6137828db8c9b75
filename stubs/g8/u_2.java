// Shim for kotlin.jvm.internal.TypeIntrinsics (g8.u_2): c(arity, obj) is isFunctionOfArity.
package g8;

import kotlin.jvm.internal.TypeIntrinsics;

public final class u_2 {
    private u_2() {
    }

    public static boolean c(int arity, Object obj) {
        return TypeIntrinsics.isFunctionOfArity(obj, arity);
    }
}
