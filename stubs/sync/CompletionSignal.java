// Stand-in for a one-shot completion latch.
package sync;

import java.util.concurrent.CountDownLatch;

public class CompletionSignal {
    public final CountDownLatch latch = new CountDownLatch(1);

    public void signal() {
        latch.countDown();
    }
}
