// Stand-in for Firebase Crashlytics' report controller: pending logs and report sends complete at once, sending nothing.
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class TaskRunner {
    public final Reporter reporter = new Reporter();
    public final Worker worker = new Worker();

    public static Task logPending(TaskRunner runner) {
        return Tasks.forResult(null);
    }

    public static class Reporter {
        public Task send(Object settings, Executor executor) {
            return Tasks.forResult(null);
        }
    }

    public static class Worker {
        public final Executor executor = Executors.newSingleThreadExecutor();
    }
}
