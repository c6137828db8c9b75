/*
 * Main-thread task that updates a CropController's view, with the mode chosen when it is created.
 * Mode 0 shows a short toast if the fragment is still attached. Any other mode scales both pages'
 * crop regions to display size, stores three edge segments on the controller, and redraws them
 * with the bitmap in the fragment's LineSegmentView.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.widget.Toast;

import app.doclist.BookPageFragment;
import app.base.BaseFragment;
import app.model.PointPair;
import app.pdf2.CropProvider;

import com.example.test.Ui.Common.LineSegmentView;

public final class PreviewUpdateRunnable implements Runnable {
    public final int mode;
    public final CropController owner;

    public PreviewUpdateRunnable(CropController controller, int mode) {
        this.mode = mode;
        this.owner = controller;
    }

    @Override // java.lang.Runnable
    public final void run() {
        CropProvider firstRegion;
        CropProvider secondRegion;
        switch (this.mode) {
            case 0:
                BaseFragment baseFragment=this.owner.view;
                // The toast is shown only while the fragment has an attached context, so it is
                // skipped after detach.
                if (baseFragment.getAttachedContext() != null) {
                    Toast.makeText(baseFragment.getAttachedContext(), 2131886435, Toast.LENGTH_SHORT).show();
                }
                break;
            default:
                CropController cropController = this.owner;
                // Both regions are multiplied by the controller's scale so the edges match the
                // displayed bitmap, not the full-size image.
                firstRegion = cropController.detector.firstPage.cropRegion.scaled(cropController.scale);
                secondRegion = cropController.detector.secondPage.cropRegion.scaled(cropController.scale);
                cropController.leftEdge = new PointPair(CropController.toPoint(firstRegion.topLeft), CropController.toPoint(firstRegion.bottomLeft));
                cropController.rightEdge = new PointPair(CropController.toPoint(firstRegion.topRight), CropController.toPoint(firstRegion.bottomRight));
                cropController.bottomEdge = new PointPair(CropController.toPoint(secondRegion.topRight), CropController.toPoint(secondRegion.bottomRight));
                BookPageFragment bookPageFragment = cropController.view;
                Bitmap bitmap = cropController.bitmap;
                PointPair pointPair = cropController.leftEdge;
                PointPair pointPair2 = cropController.rightEdge;
                PointPair pointPair3 = cropController.bottomEdge;
                // Clearing first stops segments from earlier runs from piling up in the view.
                bookPageFragment.lineSegmentView.segments.clear();
                // The start and end arrays pair up by index, giving three segments: left, right
                // and bottom, in that order.
                bookPageFragment.lineSegmentView.addSegments(new Point[]{pointPair.start, pointPair2.start, pointPair3.start}, new Point[]{pointPair.end, pointPair2.end, pointPair3.end});
                LineSegmentView lineSegmentView = bookPageFragment.lineSegmentView;
                // The bitmap is set after the segments, so the view shows the current bitmap
                // together with the new edges.
                lineSegmentView.setImageBitmap(bitmap);
                break;
        }
    }
}
