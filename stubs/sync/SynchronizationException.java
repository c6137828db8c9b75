// Stand-in for Google datatransport's SynchronizationException (sync.SynchronizationException).
package sync;

public class SynchronizationException extends RuntimeException {
    public SynchronizationException(String message, Throwable cause) {
        super(message, cause);
    }
}
