/*
 * Runs one step of the single-page crop flow for the region adjustment activity. Task 0 only
 * clicks the crop toggle. Any other id reads the crop view's corner points, stores them on the
 * activity and builds the crop in view coordinates. It then sets the session's step and interval
 * from how far the corners sit from the image corners, scales the corners by the inverse of the
 * context's scale into cropArea, and posts a setup task followed by the progress task to the
 * context's handler.
 */
package app.preview;

import android.graphics.Point;
import android.os.Handler;

import app.background.TaskRunnable;
import app.cropview.CropPoint;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import app.uithread.UiTaskRunnable;

import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.garterix.lib.page.detection.Utils;

public final class SinglePageCropTask implements Runnable {
    public final int taskId;
    public final SinglePageRegionAdjustmentActivity activity;

    @Override
    public final void run() {
        Point topLeft = null;
        switch (taskId) {
            case 0:
                activity.cropToggleLayout.performClick();
                return;
            default: {
            }
        }
        SinglePageRegionAdjustmentActivity a = activity;
        // Only the first four points are used, and each is assigned to a corner by its index
        // rather than by its array position.
        CropPoint[] points = a.cropView.getCropPoints();
        a.cropPoints.clear();
        Point topRight = null;
        Point bottomLeft = null;
        Point bottomRight = null;
        // Corner index: 0 top-left, 1 top-right, 2 bottom-right, 3 bottom-left
        for (int i = 0; i < 4; i++) {
            CropPoint point = points[i];
            a.cropPoints.add(point);
            Point position = new Point(point.x, point.y);
            if (point.index == 0) {
                topLeft = position;
            }
            if (point.index == 2) {
                bottomRight = position;
            }
            if (point.index == 3) {
                bottomLeft = position;
            }
            if (point.index == 1) {
                topRight = position;
            }
        }
        // If any corner index is absent, a UI task with code 10 is posted and no crop starts.
        if (topLeft == null || topRight == null || bottomRight == null || bottomLeft == null) {
            a.runOnUiThread(new UiTaskRunnable(this, 10));
            return;
        }
        CropContext s = a.cropController;
        s.delegate = a;
        CornerPoint cp = new CornerPoint(topLeft.x, topLeft.y);
        CornerPoint cp2 = new CornerPoint(topRight.x, topRight.y);
        CornerPoint cp3 = new CornerPoint(bottomRight.x, bottomRight.y);
        CornerPoint cp4 = new CornerPoint(bottomLeft.x, bottomLeft.y);
        CropProvider c = new CropProvider(cp, cp2, cp3, cp4);
        CropSession r = s.cropSession;
        r.rotatedCrop = c;
        // Largest distance of a crop corner from the matching image corner
        double maxDistance = CropSession.distance(cp, new Point(0, 0));
        double distance = CropSession.distance(r.rotatedCrop.topRight, new Point(r.width, 0));
        if (maxDistance <= distance) {
            maxDistance = distance;
        }
        distance = CropSession.distance(r.rotatedCrop.bottomRight, new Point(r.width, r.height));
        if (maxDistance <= distance) {
            maxDistance = distance;
        }
        distance = CropSession.distance(r.rotatedCrop.bottomLeft, new Point(0, r.height));
        if (maxDistance <= distance) {
            maxDistance = distance;
        }
        // A zero scale, or corners that sit exactly on the image corners, give a single step of
        // 100 with no delay; this also keeps a zero maxDistance from being used as a divisor.
        if (r.scale == 0.0) {
            r.intervalMs = 0;
            r.step = 100;
        } else if (maxDistance == 0.0) {
            r.intervalMs = 0;
            r.step = 100;
        } else {
            // Otherwise step = interval x scale x 100 / maxDistance. With scale 1.0 and a corner
            // 200 px in, step is 100 x 1.0 x 100 / 200 = 50, so two ticks reach 100.
            r.intervalMs = 100;
            r.step = (int)(((double)r.intervalMs) * r.scale * 100.0 / maxDistance);
        }
        CropContext context = r.state;
        float inverseScale = 1.0f / context.scale;
        r.cropArea = new CropProvider(cp.scaled(1.0f / context.scale), cp2.scaled(inverseScale),
                cp3.scaled(inverseScale), cp4.scaled(inverseScale));
        if (context.delegate != null) {
            // active comes from Utils.shouldCrop on the bitmap size and the view-space crop, and
            // is handed to every zoomIn preview call.
            r.active = Utils.shouldCrop(context.bitmap.getWidth(), context.bitmap.getHeight(), r.rotatedCrop);
            // Resetting progress lets a repeated run replay the animation from the start.
            r.progress = 0;
            Handler h = context.handler;
            // Both tasks go to the same handler, so the task with code 17 runs before the first
            // progress tick.
            h.post(new TaskRunnable(r, 17));
            h.post(r.progressTask);
        }
    }

    public SinglePageCropTask(SinglePageRegionAdjustmentActivity a, int i) {
        taskId = i;
        activity = a;
    }
}
