// Stand-in for Firebase's scheduled-runnable hand-off (executors.RunnableWrapper): when due, the runnable runs on the delegate executor.
package executors;

public final class RunnableWrapper implements Runnable {
    private final DelegatingExecutor executor;
    private final Runnable runnable;

    public RunnableWrapper(DelegatingExecutor executor, Runnable runnable, com.facebook.internal.g_2 completer, int kind) {
        this.executor = executor;
        this.runnable = runnable;
    }

    @Override
    public void run() {
        executor.delegate.execute(runnable);
    }
}
