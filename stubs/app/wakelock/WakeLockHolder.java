// Stand-in for Play services' counted WakeLock (internal, not served): counts holds, no device lock.
package app.wakelock;

public class WakeLockHolder {
    public final Object lock = new Object();
    public final String tag;
    public int referenceCount;

    public WakeLockHolder(String tag) {
        this.tag = tag;
    }

    public boolean isHeld() {
        synchronized (lock) {
            return referenceCount > 0;
        }
    }

    public void forceRelease() {
        synchronized (lock) {
            referenceCount = 0;
        }
    }

    public void releaseInternal() {
        synchronized (lock) {
            if (referenceCount > 0) {
                referenceCount--;
            }
        }
    }
}
