// Stand-in for a serial executor: tasks run one at a time, in submission order.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class SerialExecutor {
    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public void submit(Runnable task) {
        executor.execute(task);
    }
}
