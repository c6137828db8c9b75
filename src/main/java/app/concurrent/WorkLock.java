package app.concurrent;

import app.model.PointPair;

import java.util.Comparator;

/**
 * Orders a book's edge segments from left to right, by the x of their midpoints.
 */
public final class WorkLock implements Comparator<PointPair> {
    public WorkLock(int mode) {
    }

    @Override
    public int compare(PointPair a, PointPair b) {
        return Integer.compare(a.start.x + a.end.x, b.start.x + b.end.x);
    }
}
