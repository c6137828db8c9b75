/*
 * Tracks one crop animation over an image of the given size. It holds the scale derived from the
 * image diagonal, the progress counter, step and interval that the progress task reads, and the
 * crop shapes before and after mapping.
 */
package app.preview;

import android.graphics.Bitmap;
import android.graphics.Point;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

public final class CropSession {
    public final int width;
    public final int height;
    public final CropContext state;
    public final double scale;
    public final CropProgressTask progressTask;
    public Bitmap preview;
    public long intervalMs;
    public int progress;
    public int step;
    public CropProvider cropArea;
    public CropProvider rotatedCrop;
    public boolean active;

    /**
     * Euclidean distance between a corner and a point; (3, 4) measured against (0, 0) gives 5.
     */
    public static double distance(CornerPoint a, Point b) {
        double d = Math.pow((double)(a.x - b.x), 2.0) + Math.pow((double)(a.y - b.y), 2.0);
        return Math.sqrt(d);
    }

    public CropSession(CropContext s, int width, int height) {
        active = true;
        // Created once, so the same task instance is posted again on each tick.
        progressTask = new CropProgressTask(this);
        // Defaults of 100 ms and a step of 10; the crop task recomputes both before the animation
        // starts.
        intervalMs = 100;
        progress = 0;
        step = 10;
        state = s;
        Point topLeft = new Point(0, 0);
        Point topRight = new Point(width, 0);
        Point bottomRight = new Point(width, height);
        Point bottomLeft = new Point(0, height);
        double d = Math.pow((double)(topLeft.x - bottomRight.x), 2.0) + Math.pow((double)(topLeft.y - bottomRight.y), 2.0);
        double diagonal = Math.sqrt(d);
        double d3 = Math.pow((double)(topRight.x - bottomLeft.x), 2.0) + Math.pow((double)(topRight.y - bottomLeft.y), 2.0);
        double diagonal2 = Math.sqrt(d3);
        double divisor = 1200L;
        double max = Math.max(diagonal, diagonal2);
        // Longest image diagonal relative to 1200 px
        scale = max / divisor;
        this.width = width;
        this.height = height;
    }
}
