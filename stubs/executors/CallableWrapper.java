// Stand-in for Firebase's scheduled-callable hand-off (executors.CallableWrapper): when due, the callable runs on the delegate executor.
package executors;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class CallableWrapper implements Callable {
    private final DelegatingExecutor executor;
    private final Callable callable;

    public CallableWrapper(DelegatingExecutor executor, Callable callable, com.facebook.internal.g_2 completer) {
        this.executor = executor;
        this.callable = callable;
    }

    @Override
    public Object call() {
        FutureTask task = new FutureTask(callable);
        executor.delegate.execute(task);
        return task;
    }
}
