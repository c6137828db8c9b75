// Shim for Firebase's direct executor (x5.i_2): runs each command on the calling thread.
package x5;

import java.util.concurrent.Executor;

public enum i_2 implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
