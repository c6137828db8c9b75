// Stand-in for Glide's Executors (Y1.f_2): a is the direct executor, which runs each callback on the calling thread.
package Y1;

import java.util.concurrent.Executor;

public final class f_2 {
    public static final Executor a = Runnable::run;

    private f_2() {
    }
}
