package l2;

import android.graphics.Point;
import android.graphics.Rect;

import com.example.test.Ui.Common.LineSegmentView;

/**
 * Drag state of a LineSegmentView. state: 1 idle, 2 pressed, 3 dragging.
 */
public class TouchHandler {
    public final LineSegmentView view;
    public final Point touchPoint = new Point();
    public final Rect hitRect = new Rect();
    /** Half the side of the square around an end that a touch must land in. */
    public final int touchRadius;
    public int state = 1;
    public LineSegment activeSegment;
    public boolean draggingStart;

    public TouchHandler(LineSegmentView view) {
        this.view = view;
        this.touchRadius = view.handleRadius * 3;
    }
}
