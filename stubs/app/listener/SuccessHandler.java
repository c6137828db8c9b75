// Stand-in for Firebase's token-refresh success listener (not served): schedules the next check.
package app.listener;

import com.google.android.gms.tasks.OnSuccessListener;

import app.async.Task;
import app.token.TokenRefresher;

public final class SuccessHandler implements OnSuccessListener {
    private final TokenRefresher refresher;

    public SuccessHandler(TokenRefresher refresher, int kind, Task task) {
        this.refresher = refresher;
    }

    @Override
    public void onSuccess(Object result) {
        refresher.scheduleNext();
    }
}
