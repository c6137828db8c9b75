// Stand-in for Google datatransport's scheduling executor (stores.EventStore): runs jobs on the executor it wraps.
package stores;

import java.util.concurrent.Executor;

public class EventStore implements Executor {
    private final Executor executor;

    public EventStore(Executor executor) {
        this.executor = executor;
    }

    @Override
    public void execute(Runnable job) {
        executor.execute(job);
    }
}
