/*
 * Background timer started from its own constructor. It waits up to timeoutMillis for startSignal
 * to be counted down, and if that does not happen in time, or the wait is interrupted, it calls
 * onTimeout on the owning StickerView and sets timedOut. Counting down startSignal first cancels
 * the timeout. The weak reference lets the view be collected, in which case nothing fires.
 */
package app.timeout;

import java.lang.ref.WeakReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class TimeoutWatcher extends Thread {
    public final CountDownLatch startSignal;
    public final long timeoutMillis;
    public final WeakReference ownerRef;
    public boolean timedOut;

    public TimeoutWatcher(StickerView stickerView, long timeoutMillis) {
        this.ownerRef = new WeakReference(stickerView);
        this.timeoutMillis = timeoutMillis;
        this.startSignal = new CountDownLatch(1);
        this.timedOut = false;
        // Starting here means the wait begins as soon as the watcher is constructed.
        start();
    }

    public final void run() {
        try {
            // await returns false when the time runs out before the count reaches zero.
            if (!this.startSignal.await(this.timeoutMillis, TimeUnit.MILLISECONDS)) {
                StickerView stickerView = (StickerView) this.ownerRef.get();
                if (stickerView != null) {
                    stickerView.onTimeout();
                    this.timedOut = true;
                }
            }
        } catch (InterruptedException e) {
            // An interrupt is handled the same way as a timeout.
            StickerView stickerView2 = (StickerView) this.ownerRef.get();
            if (stickerView2 != null) {
                stickerView2.onTimeout();
                this.timedOut = true;
            }
        }
    }
}
