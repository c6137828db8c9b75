// Stand-in for kotlinx.coroutines' LimitedDispatcher: a task queue drained through an underlying dispatcher.
package dispatch;

import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class LimitedDispatcher extends CoroutineDispatcher {
    public final CoroutineDispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedDispatcher(CoroutineDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    /**
     * Only queues the block; kotlinx's version also dispatches a worker to the underlying
     * dispatcher.
     */
    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
    }

    public Runnable nextTask() {
        return queue.poll();
    }
}
