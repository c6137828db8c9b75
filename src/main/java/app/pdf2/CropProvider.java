package app.pdf2;

import java.util.List;

/**
 * A crop quad: top-left, top-right, bottom-right and bottom-left corners. first to fourth name the
 * same corners in the order bottom-left, bottom-right, top-left, top-right.
 */
public class CropProvider {
    public final CornerPoint topLeft;
    public final CornerPoint topRight;
    public final CornerPoint bottomRight;
    public final CornerPoint bottomLeft;
    public final CornerPoint first;
    public final CornerPoint second;
    public final CornerPoint third;
    public final CornerPoint fourth;

    public CropProvider(CornerPoint topLeft, CornerPoint topRight, CornerPoint bottomRight, CornerPoint bottomLeft) {
        this.topLeft = third = topLeft;
        this.topRight = fourth = topRight;
        this.bottomRight = second = bottomRight;
        this.bottomLeft = first = bottomLeft;
    }

    /**
     * Takes the first four points of the list in corner order; the list itself is not kept.
     */
    public CropProvider(List<CornerPoint> corners) {
        this(corners.get(0), corners.get(1), corners.get(2), corners.get(3));
    }

    public CropProvider scaled(float factor) {
        return new CropProvider(topLeft.scaled(factor), topRight.scaled(factor), bottomRight.scaled(factor), bottomLeft.scaled(factor));
    }
}
