// Stand-in for Firebase's token-refresh continuation (not served): the refresh yields the primary source's token.
package app.pool;

import com.google.android.gms.tasks.Continuation;

import app.async.Task;
import app.token.TokenRefresher;

public final class ScheduleJob implements Continuation {
    private final Task primary;

    public ScheduleJob(TokenRefresher refresher, Task primary, Task secondary, int kind) {
        this.primary = primary;
    }

    @Override
    public Object then(com.google.android.gms.tasks.Task task) {
        return primary.task.getResult();
    }
}
