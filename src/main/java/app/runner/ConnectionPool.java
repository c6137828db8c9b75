/*
 * Keeps a deque of live connections and finds allocations whose references the garbage collector
 * has cleared. One cleanup task reads the pool's fields under its monitor. That task calls
 * pruneLeakedAllocations to count a connection's live allocations and to log and drop the cleared
 * ones. A connection left with no allocations is backdated so the loop evicts it at once.
 */
package app.runner;

import app.holder.ActivityHolder;
import app.net.ConnectionReference;
import app.net.RealConnection;
import app.platform.LogSink;
import app.util.NamedThreadFactory;
import app.util.ThreadUtils;

import java.lang.ref.Reference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ConnectionPool {
    public static final ThreadPoolExecutor executor;
    public boolean cleanupRunning;
    public final DispatchTask cleanupTask;
    public final ArrayDeque connections;
    public final ActivityHolder routeDatabase;
    public final int maxIdleConnections;
    public final long keepAliveDurationNs;

    static {
        TimeUnit unit = TimeUnit.SECONDS;
        SynchronousQueue<Runnable> queue = new SynchronousQueue<>();
        byte[] emptyBytes = ThreadUtils.EMPTY_BYTE_ARRAY;
        NamedThreadFactory threadFactory = new NamedThreadFactory("OkHttp ConnectionPool", true);
        // With zero core threads and a SynchronousQueue, each submitted task goes straight to an
        // idle thread or starts a new one, and a thread ends after 60 idle seconds.
        executor = new ThreadPoolExecutor(0, Integer.MAX_VALUE, 60L, unit, queue, threadFactory);
    }

    public ConnectionPool() {
        TimeUnit timeUnit = TimeUnit.MINUTES;
        this.cleanupTask = new DispatchTask(this, 0);
        this.connections = new ArrayDeque<>();
        this.routeDatabase = new ActivityHolder(3);
        this.maxIdleConnections = 5;
        // Five minutes is 300,000,000,000 ns, the idle limit that the cleanup loop compares
        // against.
        this.keepAliveDurationNs = timeUnit.toNanos(5L);
    }

    /**
     * The cleanup loop calls this while holding the pool's monitor. It returns the number of
     * allocations still reachable, so 0 means the connection is idle.
     */
    public final int pruneLeakedAllocations(RealConnection realConnection, long j) {
        ArrayList list = realConnection.allocations;
        int i = 0;
        while (i < list.size()) {
            Reference reference = (Reference) list.get(i);
            if (reference.get() != null) {
                i++;
                continue;
            }
            ConnectionReference connectionReference = (ConnectionReference) reference;
            String message = "A connection to " + realConnection.route.address.url + " was leaked. Did you forget to close a response body?";
            LogSink.logger.log(message, connectionReference.callStack);
            // i is not advanced after a removal, because the next element shifts into index i.
            list.remove(i);
            realConnection.leakDetected = true;
            if (list.isEmpty()) {
                // Backdating by the full keep-alive makes the cleanup loop see an idle time equal
                // to it, which fails the "less than keep-alive" test and evicts the connection on
                // that pass.
                realConnection.idleAtNanos = j - this.keepAliveDurationNs;
                return 0;
            }
        }
        return list.size();
    }
}
