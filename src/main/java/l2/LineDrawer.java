/*
 * Draws each segment of a LineSegmentView as a red line between its screen ends, whatever the crop
 * mode. It recomputes the ends on every draw and on each layout change.
 */
package l2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.example.test.Ui.Common.LineSegmentView;

/**
 * Draws every segment as a straight line between its screen ends.
 */
public class LineDrawer implements SegmentDrawer {
    private final LineSegmentView view;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineDrawer(LineSegmentView view) {
        this.view = view;
        paint.setColor(Color.RED);
        // The line width is a quarter of the handle radius, the same as the handle ring's width.
        paint.setStrokeWidth(view.handleRadius / 4f);
    }

    @Override
    public void onLayoutChanged() {
        for (LineSegment segment : view.segments) segment.updateScreenPoints();
    }

    @Override
    public void draw(Canvas canvas) {
        for (LineSegment segment : view.segments) {
            segment.updateScreenPoints();
            canvas.drawLine(segment.screenStart.x, segment.screenStart.y, segment.screenEnd.x, segment.screenEnd.y, paint);
        }
    }
}
