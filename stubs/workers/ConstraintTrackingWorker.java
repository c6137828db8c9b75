// Stand-in for WorkManager's ConstraintTrackingWorker (served, but final with private state): the
// delegate, its parameters, the lock, the unmet flag and the result sink by the names the merged
// copy in app.ui.DispatchRunnable reads.
package workers;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerParameters;

public abstract class ConstraintTrackingWorker extends ListenableWorker {
    public static final String H = "ConstraintTrkngWrkr";
    public ListenableWorker G;
    public final WorkerParameters C;
    public final Object D = new Object();
    public volatile boolean E;
    public final ResultSink F = new ResultSink();

    public ConstraintTrackingWorker(Context context, WorkerParameters params) {
        super(context, params);
        this.C = params;
    }

    /** Keeps the worker's result, or the failure that stood in for one. */
    public static final class ResultSink {
        public volatile Object result;
        public volatile Throwable failure;

        public void j(Object result) {
            this.result = result;
        }

        public void k(Throwable failure) {
            this.failure = failure;
        }
    }
}
