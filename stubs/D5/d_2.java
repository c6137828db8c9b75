// Stand-in for Crashlytics' workers (D5.d_2): b runs tasks on one background thread; static b() is the off-main-thread check.
package D5;

import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class d_2 {
    public final Worker b = new Worker(Executors.newSingleThreadExecutor());

    public static void b() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException("Must not be called on the main thread");
        }
    }

    public static final class Worker {
        private final ExecutorService executor;

        Worker(ExecutorService executor) {
            this.executor = executor;
        }

        public void a(Runnable task) {
            executor.execute(task);
        }
    }
}
