// Stand-in for kotlinx.coroutines' LimitedDispatcher: a task queue drained through an underlying dispatcher.
package dispatch;

import coroutines.Dispatcher;
import java.util.concurrent.ConcurrentLinkedQueue;
import kotlin.coroutines.CoroutineContext;

public class LimitedDispatcher extends Dispatcher {
    public final Dispatcher dispatcher;
    private final ConcurrentLinkedQueue<Runnable> queue = new ConcurrentLinkedQueue<>();

    public LimitedDispatcher(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        queue.add(block);
    }

    public Runnable nextTask() {
        return queue.poll();
    }
}
