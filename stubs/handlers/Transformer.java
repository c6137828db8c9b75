// Shim for the Firebase lambdas R8 merged into one class (handlers.Transformer); kind 9 turns a fetch response into an empty result.
package handlers;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class Transformer implements SuccessContinuation<Object, Object> {
    public final int kind;

    public Transformer(int kind) {
        this.kind = kind;
    }

    @Override
    public Task<Object> then(Object response) {
        return Tasks.forResult(null);
    }
}
