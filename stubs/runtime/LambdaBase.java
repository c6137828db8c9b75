// Shim for kotlin.jvm.internal.Lambda.
package runtime;

public abstract class LambdaBase extends kotlin.jvm.internal.Lambda {
    protected LambdaBase(int arity) {
        super(arity);
    }
}
