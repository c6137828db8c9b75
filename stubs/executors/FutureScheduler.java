// Stand-in for Firebase's DelegatingScheduledFuture.Resolver (executors.FutureScheduler).
package executors;

import java.util.concurrent.ScheduledFuture;

public interface FutureScheduler {
    ScheduledFuture schedule(com.facebook.internal.g_2 completer);
}
