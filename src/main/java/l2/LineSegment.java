package l2;

import android.graphics.Point;
import android.graphics.Rect;

import com.example.test.Ui.Common.LineSegmentView;

/**
 * A segment of a LineSegmentView: its ends in image pixels and, mapped through the view's image
 * rectangle, on screen.
 */
public class LineSegment {
    public final LineSegmentView owner;
    public final int index;
    public Point imageStart = new Point();
    public Point imageEnd = new Point();
    public final Point screenStart = new Point();
    public final Point screenEnd = new Point();

    public LineSegment(LineSegmentView owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    public void updateScreenPoints() {
        toScreen(imageStart, screenStart);
        toScreen(imageEnd, screenEnd);
    }

    private void toScreen(Point image, Point screen) {
        Rect rect = owner.imageRect;
        float scaleX = (float) rect.width() / owner.image.getWidth();
        float scaleY = (float) rect.height() / owner.image.getHeight();
        screen.set(rect.left + (int) (image.x * scaleX), rect.top + (int) (image.y * scaleY));
    }

    /** An end was dragged to imagePoint: both screen ends follow the image ends again. */
    public void onMoved(Point imagePoint) {
        updateScreenPoints();
    }
}
