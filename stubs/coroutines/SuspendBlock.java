// Shim for kotlin.coroutines.jvm.internal.SuspendLambda (coroutines.SuspendBlock): create(completion, value) and combine are the obfuscated create and invoke.
package coroutines;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import continuation.Completion;

public abstract class SuspendBlock extends SuspendLambda implements Completion, Function2<Object, Object, Object> {
    public SuspendBlock(int arity, Completion completion) {
        super(arity, completion);
    }

    public abstract Completion create(Completion completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Unlike Kotlin's BaseContinuationImpl, whose create(value, completion) throws unless it
        // is overridden, this routes to the abstract create with the arguments swapped, wrapping
        // any plain Continuation in a Delegate.
        return create(completion instanceof Completion ? (Completion) completion : new Delegate(completion), value);
    }

    public final Object combine(Object first, Object second) {
        return invoke(first, second);
    }

    /** Hands a served continuation on under the Completion name. */
    static final class Delegate implements Completion {
        final Continuation<Object> target;

        Delegate(Continuation<Object> target) {
            this.target = target;
        }

        @Override
        public CoroutineContext getContext() {
            return target.getContext();
        }

        @Override
        public void resumeWith(Object result) {
            target.resumeWith(result);
        }
    }
}
