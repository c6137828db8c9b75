package app.pdf2;

import android.graphics.Point;

/**
 * One corner of a crop quad, in whole pixels.
 */
public class CornerPoint {
    public final int x;
    public final int y;

    public CornerPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public CornerPoint(Point point) {
        this(point.x, point.y);
    }

    /**
     * Both coordinates times factor, truncated toward zero.
     */
    public CornerPoint scaled(float factor) {
        return new CornerPoint((int) (x * factor), (int) (y * factor));
    }

    public CornerPoint scale(float factor) {
        return scaled(factor);
    }
}
