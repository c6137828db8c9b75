// Stand-in for Firebase Crashlytics' serial background worker: each task is chained after the tail.
package concurrency;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class SerialExecutor {
    public final Object lock = new Object();
    public final Executor executor = Executors.newSingleThreadExecutor();
    public Task tail = Tasks.forResult(null);
}
