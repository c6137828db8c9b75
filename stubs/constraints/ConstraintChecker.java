// Stand-in for WorkManager's WorkConstraintsTracker (internal): the tracked specs carry no constraints.
package constraints;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public final class ConstraintChecker {
    private final List tracked = new ArrayList();

    public ConstraintChecker(Context context, Object taskExecutor, Object callback) {
    }

    public void replace(List specs) {
        tracked.clear();
        tracked.addAll(specs);
    }

    public boolean areConstraintsMet(String workSpecId) {
        return true;
    }
}
