// Stand-in for a Firebase background sync task (not served).
package sync;

public final class SyncTask {
    public Object executor;
}
