/*
 * Single-method callback that is handed an Exception through onError.
 */
package app.encoding;

public interface ErrorCallback {
    void onError(Exception exc);
}
