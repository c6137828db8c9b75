package app.model;

import android.graphics.Point;

/**
 * A line segment from start to end; equal when both ends are.
 */
public class PointPair {
    public final Point start;
    public final Point end;

    public PointPair(Point start, Point end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof PointPair)) return false;
        PointPair other = (PointPair) o;
        return start.equals(other.start) && end.equals(other.end);
    }

    @Override
    public int hashCode() {
        return 31 * start.hashCode() + end.hashCode();
    }
}
