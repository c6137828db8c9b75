/*
 * Draws the drag handles of a LineSegmentView. For each segment it refreshes the screen ends and
 * paints a white disc with a red ring at each end. Nothing is drawn unless the view is in CROP
 * mode.
 */
package l2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.example.test.Ui.Common.LineSegmentView;

/**
 * Draws a round handle on both ends of every segment while the view is in CROP mode.
 */
public class HandleDrawer implements SegmentDrawer {
    private final LineSegmentView view;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ring = new Paint(Paint.ANTI_ALIAS_FLAG);

    public HandleDrawer(LineSegmentView view) {
        this.view = view;
        fill.setColor(Color.WHITE);
        ring.setColor(Color.RED);
        ring.setStyle(Paint.Style.STROKE);
        // The ring width scales with the handle size: a radius of 20 gives a ring 5 pixels wide.
        ring.setStrokeWidth(view.handleRadius / 4f);
    }

    @Override
    public void onLayoutChanged() {
        for (LineSegment segment : view.segments) segment.updateScreenPoints();
    }

    @Override
    public void draw(Canvas canvas) {
        if (view.cropMode != CropMode.CROP) return;
        for (LineSegment segment : view.segments) {
            // Screen ends are refreshed on every draw as well as on layout, so the handles follow
            // segments moved since the last layout.
            segment.updateScreenPoints();
            for (android.graphics.Point p : new android.graphics.Point[]{segment.screenStart, segment.screenEnd}) {
                canvas.drawCircle(p.x, p.y, view.handleRadius, fill);
                canvas.drawCircle(p.x, p.y, view.handleRadius, ring);
            }
        }
    }
}
