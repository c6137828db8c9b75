// Stand-in for a Google Analytics component whose delayed tasks run on a main-thread handler.
package analytics;

import android.os.Handler;
import android.os.Looper;

public class ScheduledComponent {
    private Handler handler;

    public void prepare() {
    }

    public Handler handler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
