// Stand-in for Crashlytics' rollout assignment list (D8.e_2): e replaces the list and tells whether it changed; a reads it.
package D8;

import java.util.ArrayList;
import java.util.List;

public final class e_2 {
    private List assignments = new ArrayList();

    public synchronized boolean e(List rollouts) {
        if (assignments.equals(rollouts)) {
            return false;
        }
        assignments = new ArrayList(rollouts);
        return true;
    }

    public synchronized List a() {
        return new ArrayList(assignments);
    }
}
