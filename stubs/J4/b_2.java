// Stand-in for the lifecycle dispatcher's one-shot event delivery to a registry.
package J4;

import androidx.lifecycle.n_2;
import androidx.lifecycle.v_2;

public class b_2 implements Runnable {
    public final v_2 registry;
    public final n_2 event;
    private boolean done;

    public b_2(v_2 registry, n_2 event) {
        this.registry = registry;
        this.event = event;
    }

    @Override
    public void run() {
        if (!done) {
            registry.d(event);
            done = true;
        }
    }
}
