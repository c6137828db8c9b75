// Stand-in for a library lock whose holder releases it when a critical section ends.
package locks;

import java.util.concurrent.Semaphore;

public final class ScopedLock {
    private final Semaphore permit = new Semaphore(0);

    public void release() {
        permit.release();
    }
}
