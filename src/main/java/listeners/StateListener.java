package listeners;

import android.graphics.Bitmap;

/**
 * What LibraryController reports to the documents tab: its state, each new page's bitmap with the
 * pending count, and the aspect ratio that captured pictures are turned to.
 */
public interface StateListener {
    void updateMode(int mode);

    void updatePreview(Bitmap bitmap, int count);

    float getAspectRatio();
}
