// Stand-in for WorkManager's ConstraintTrackingWorker internals (lock, unmet flag, result future), which the served class keeps private.
package work;

import futures.PendingFuture;

public class ConstraintTrackingWorker {
    public final Object mLock = new Object();
    public volatile boolean mAreConstraintsUnmet;
    public final PendingFuture mFuture = new PendingFuture();
}
