// Shim for Play services' main-thread executor (C4.q_2): posts to the main looper.
package C4;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class q_2 implements Executor {
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void execute(Runnable command) {
        handler.post(command);
    }
}
