// Stand-in for WorkManager's scheduler wrapper: workManager receives the specs.
package scheduling;

import spec.WorkItem;

public class WorkScheduler {
    public static final String TAG = "WorkScheduler";
    public Target workManager;

    public interface Target {
        void schedule(WorkItem... items);
    }
}
