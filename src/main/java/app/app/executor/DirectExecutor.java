package app.executor;

import java.util.concurrent.Executor;

/** Executor that runs each task immediately on the calling thread. */
public final class DirectExecutor implements Executor{

    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(Runnable r){

        // Task exceptions reach the caller; a null task throws NullPointerException.
        r.run();
    }
}
