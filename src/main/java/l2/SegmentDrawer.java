package l2;

import android.graphics.Canvas;

/**
 * One layer that a LineSegmentView draws over its image.
 */
public interface SegmentDrawer {
    /** The image rectangle of the view changed. */
    void onLayoutChanged();

    void draw(Canvas canvas);
}
