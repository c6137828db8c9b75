// Shim for Play services' TaskCompletionSource (also named async.Promise and app.rpc.Promise in the first commit).
package tasks;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class Promise {
    private final TaskCompletionSource source = new TaskCompletionSource();

    public Task getTask() {
        return source.getTask();
    }

    public void setResult(Object result) {
        source.setResult(result);
    }

    public void setException(Exception e) {
        source.setException(e);
    }

    public void resolve(Object result) {
        source.setResult(result);
    }

    public void complete(Object result) {
        source.setResult(result);
    }

    public void fail(Exception e) {
        source.setException(e);
    }

    /**
     * Unlike fail, which throws once the task is already complete, reject returns false in that
     * case.
     */
    public boolean reject(Exception e) {
        return source.trySetException(e);
    }
}
