// Stand-in for Firebase's DelegatingScheduledExecutorService (executors.DelegatingExecutor): timing on scheduledExecutor, work on delegate.
package executors;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class DelegatingExecutor {
    public final Executor delegate;
    public final ScheduledExecutorService scheduledExecutor;

    public DelegatingExecutor(Executor delegate, ScheduledExecutorService scheduledExecutor) {
        this.delegate = delegate;
        this.scheduledExecutor = scheduledExecutor;
    }
}
