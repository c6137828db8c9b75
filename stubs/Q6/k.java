// Shim for Play services' Tasks.await with a timeout.
package Q6;

import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Blocks until the wrapped task finishes or the timeout elapses.
 */
public final class k {
    public static Object c(C4.s_2 task, long timeout, TimeUnit unit) throws ExecutionException, InterruptedException, TimeoutException {
        return Tasks.await(task.task, timeout, unit);
    }
}
