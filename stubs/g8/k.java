// Shim for kotlin.jvm.internal.Lambda (g8.k), the base class of compiled Kotlin lambdas.
package g8;

import kotlin.jvm.internal.Lambda;

public abstract class k extends Lambda<Object> {
    public k(int arity) {
        super(arity);
    }
}
