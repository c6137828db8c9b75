// Stand-in for the Firebase executor thread factory's settings (not served).
package executors;

import android.os.StrictMode;

public final class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy policy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy policy) {
        this.priority = priority;
        this.policy = policy;
    }
}
