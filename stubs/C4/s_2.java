// Shim for com.google.android.gms.tasks.Task (C4.s_2): wraps a served task; b is its listener queue, f and k are continueWithTask and onSuccessTask.
package C4;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

public final class s_2 {
    public final Task task;
    public final Listeners b = new Listeners();

    public s_2(Task task) {
        this.task = task;
    }

    public s_2 f(Executor executor, Continuation continuation) {
        return new s_2(task.continueWithTask(executor, continuation));
    }

    public s_2 k(Executor executor, SuccessContinuation continuation) {
        return new s_2(task.onSuccessTask(executor, continuation));
    }

    /** The served task delivers every listener itself once complete, so nothing is left to flush. */
    public void q() {
    }

    public final class Listeners {
        public void j(m_2 listener) {
            task.addOnCompleteListener(listener.a, done -> listener.i(s_2.this));
        }
    }
}
