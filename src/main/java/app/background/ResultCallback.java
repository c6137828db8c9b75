package app.background;

/**
 * DispatchTask kind 0 calls onResult before reporting the bitmap.
 */
public interface ResultCallback {
    void onResult(items.ResultItem result);
    void onFinished();
}
