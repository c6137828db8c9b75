// Stand-in for the ad SDK's background executor pool.
package executors;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors {
    public static final ExecutorService pool = Executors.newCachedThreadPool();
}
