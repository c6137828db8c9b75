// Stand-in for Google datatransport's scheduler executor: not served.
package executors;

import java.util.concurrent.Executor;

public interface SchedulerExecutor extends Executor {
}
