/*
 * Passes the context's bitmap and four captured corner points to the adjustment activity held in
 * the context's options field.
 */
package app.preview;

import android.graphics.Point;

import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;

public final class CropResultTask implements Runnable {
    public final Point topLeft;
    public final Point topRight;
    public final Point bottomRight;
    public final Point bottomLeft;
    public final CropContext state;

    @Override
    public final void run() {
        CropContext s = state;
        ((SinglePageRegionAdjustmentActivity)s.options).updateBitmapAndPoints(s.bitmap, topLeft, topRight, bottomRight, bottomLeft);
    }

    /**
     * Corners come clockwise from the top-left: top-left, top-right, bottom-right, bottom-left.
     */
    public CropResultTask(CropContext s, Point p, Point p2, Point p3, Point p4) {
        state = s;
        topLeft = p;
        topRight = p2;
        bottomRight = p3;
        bottomLeft = p4;
    }
}
