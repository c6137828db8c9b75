// Stand-in for Firebase Crashlytics' uncaught-exception write; nothing is written or sent.
package reporting;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Callable;

public class UncaughtExceptionTask implements Callable<Task> {
    public final CrashController controller;
    public final long timestamp;
    public final Throwable throwable;
    public final Thread thread;
    public final Object settingsProvider;

    public UncaughtExceptionTask(CrashController controller, long timestamp, Throwable throwable, Thread thread, Object settingsProvider) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.throwable = throwable;
        this.thread = thread;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public Task call() {
        // Completes at once with null, where Crashlytics writes the crash report instead.
        return Tasks.forResult(null);
    }
}
