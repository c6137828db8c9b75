/*
 * Receives each finished document page through onResult and a completion signal through
 * onFinished.
 */
package app.background;

public interface ResultCallback {
    void onResult(app.model.DocumentPage result);
    void onFinished();
}
