/*
 * Carries a crop progress result back to the region adjustment activity, chosen by mode. Mode 0
 * shows the latest preview bitmap, and mode 1 does nothing beyond dereferencing the delegate. Any
 * other mode copies the page, maps its crop region back through the rotation and dispatches it
 * with screenMode set to 1.
 */
package app.preview;

import android.app.Activity;
import android.graphics.Bitmap;

import app.measurement.tasks.DispatchRunnable;
import app.model.DocumentPage;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;

public final class RotateResultTask implements Runnable {
    public final CropProgressTask parent;
    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0: {
                // Sends the session's current preview to the activity's UI thread under dispatch
                // code 5.
                CropSession s = parent.session;
                CropDelegate delegate = s.state.delegate;
                Bitmap b = s.preview;
                Activity a = (SinglePageRegionAdjustmentActivity)delegate;
                a.getClass();
                a.runOnUiThread(new DispatchRunnable(a, b, 5, false));
                return;
            }
            case 1: {
                // getClass only dereferences the delegate, which throws if the delegate is null.
                parent.session.state.delegate.getClass();
                return;
            }
            default: {
                CropSession s = parent.session;
                DocumentPage p = s.state.page;
                p.getClass();
                // A fresh page receives the copied fields, so assigning the mapped crop region
                // below leaves the context's page untouched.
                DocumentPage copy = new DocumentPage();
                copy.cropRegion = p.cropRegion;
                copy.imagePath = p.imagePath;
                copy.thumbnailPath = p.thumbnailPath;
                copy.originalImagePath = p.originalImagePath;
                copy.croppedImagePath = p.croppedImagePath;
                copy.filter = p.filter;
                copy.name = p.name;
                copy.pendingId = p.pendingId;
                copy.height = p.height;
                copy.width = p.width;
                copy.orientation = p.orientation;
                // Starts from cropArea, which stays as it is for rotation 0 or any angle other
                // than 90, 180 and 270.
                CropProvider c = s.cropArea;
                CropContext ps = s.state;
                DocumentPage current = ps.page;
                int width = current.width;
                int height = current.height;
                CornerPoint topLeft = c.topLeft;
                int rotation = ps.rotation;
                // Rotated by a quarter turn: width and height trade places
                if (rotation % 180 != 0) {
                    int swap = width;
                    width = height;
                    height = swap;
                }
                // Maps the crop from the rotated image back onto the unrotated page; each output
                // corner takes the next input corner at 90 degrees, the opposite one at 180 and the
                // previous one at 270. For example, at 90 degrees with a swapped width of 300, a
                // corner at (50, 20) becomes (20, 250).
                if (rotation != 0) {
                    CornerPoint topRight = c.topRight;
                    CornerPoint bottomRight = c.bottomRight;
                    CornerPoint bottomLeft = c.bottomLeft;
                    if (rotation == 90) {
                        c = new CropProvider(new CornerPoint(topRight.y, width - topRight.x),
                                new CornerPoint(bottomRight.y, width - bottomRight.x),
                                new CornerPoint(bottomLeft.y, width - bottomLeft.x),
                                new CornerPoint(topLeft.y, width - topLeft.x));
                    } else if (rotation == 180) {
                        // At 180 degrees, with a width of 300 and a height of 400, a bottom-right
                        // corner at (280, 390) becomes the top-left corner (20, 10).
                        c = new CropProvider(new CornerPoint(width - bottomRight.x, height - bottomRight.y),
                                new CornerPoint(width - bottomLeft.x, height - bottomLeft.y),
                                new CornerPoint(width - topLeft.x, height - topLeft.y),
                                new CornerPoint(width - topRight.x, height - topRight.y));
                    } else if (rotation == 270) {
                        // At 270 degrees, with a height of 300, a bottom-left corner at (10, 280)
                        // becomes the top-left corner (20, 10).
                        c = new CropProvider(new CornerPoint(height - bottomLeft.y, bottomLeft.x),
                                new CornerPoint(height - topLeft.y, topLeft.x),
                                new CornerPoint(height - topRight.y, topRight.x),
                                new CornerPoint(height - bottomRight.y, bottomRight.x));
                    }
                }
                copy.cropRegion = c;
                SinglePageRegionAdjustmentActivity a = (SinglePageRegionAdjustmentActivity)ps.delegate;
                a.getClass();
                // screenMode is set from the worker thread before the copy is dispatched under
                // code 6 on the UI thread.
                a.screenMode = 1;
                a.runOnUiThread(new DispatchRunnable(a, copy, 6, false));
                return;
            }
        }
    }

    /**
     * Mode 0 means a preview frame, 1 an empty saved path, and any other value the finished crop.
     */
    public RotateResultTask(CropProgressTask cropProgressTask, int mode) {
        this.mode = mode;
        parent = cropProgressTask;
    }
}
