// Stand-in for the Google Analytics controller that owns the current session and a scheduler.
package tracking;

import android.os.Handler;
import android.os.Looper;

public class Controller {
    public Session currentSession;
    private Handler handler;

    public Handler scheduler() {
        if (handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        return handler;
    }
}
