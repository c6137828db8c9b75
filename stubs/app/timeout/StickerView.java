// Shim for the Play services client that a TimeoutWatcher disconnects when it is left unused (app.timeout.StickerView).
package app.timeout;

public interface StickerView {
    /** Called on the watcher's thread once the timeout passes without a start signal. */
    void onTimeout();
}
