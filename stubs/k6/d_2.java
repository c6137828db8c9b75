// Stand-in for Firebase Remote Config's rollouts state (k6.d_2): the set of rollout assignments.
package k6;

import java.util.HashSet;

public final class d_2 {
    public final HashSet a;

    public d_2(HashSet assignments) {
        this.a = assignments;
    }
}
