package app.cropview;

/**
 * A crop corner in bitmap pixels; index is the corner: 0 top-left, 1 top-right, 2 bottom-right,
 * 3 bottom-left.
 */
public class CropPoint {
    public final int index;
    public final int x;
    public final int y;

    public CropPoint(int index, int x, int y) {
        this.index = index;
        this.x = x;
        this.y = y;
    }
}
