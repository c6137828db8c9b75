// Stand-in exposing androidx.work.Worker's result future (private in the served Worker) under the name the merged copy of its work task uses.
package workers;

import android.content.Context;

import androidx.work.WorkerParameters;

public abstract class Worker extends androidx.work.Worker {
    public final ConstraintTrackingWorker.ResultSink C = new ConstraintTrackingWorker.ResultSink();

    public Worker(Context context, WorkerParameters params) {
        super(context, params);
    }
}
