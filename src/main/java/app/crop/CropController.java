/*
 * Shared state for adjusting the crop on a two-page book scan. It holds the fragment, the book
 * item with its first and second page regions, the display bitmap with its scale, and three edge
 * segments derived from them. PreviewUpdateRunnable reads and fills these fields when it is posted
 * to the handler. sortQuad turns two point pairs back into a four-corner crop region through a
 * native vertex sort.
 */
package app.crop;

import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;

import app.concurrent.WorkLock;
import imaging.PointMat;
import app.doclist.BookPageFragment;
import app.model.BookItem;
import app.model.PointPair;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

import com.garterix.lib.page.detection.Utils;

import java.util.ArrayList;

import org.opencv.core.Mat;

/**
 * Holds the two-page crop state. handler posts to the main thread. cancelled is volatile, so a
 * change made on one thread is seen by others.
 */
public final class CropController {
    public final BookPageFragment view;
    public final BookItem detector;
    public volatile boolean cancelled = false;
    public final WorkLock lock = new WorkLock(1);
    public final Handler handler = new Handler(Looper.getMainLooper());
    public Bitmap bitmap;
    public float scale;
    /**
     * leftEdge and rightEdge come from the first page's left and right sides, and bottomEdge from
     * the second page's right side, all in scaled display coordinates.
     */
    public PointPair leftEdge;
    public PointPair rightEdge;
    public PointPair bottomEdge;

    public CropController(BookItem detector, BookPageFragment view) {
        this.view = view;
        this.detector = detector;
    }

    /**
     * Copies the corner's x and y into a new android.graphics.Point.
     */
    public static Point toPoint(CornerPoint corner) {
        return new Point(corner.x, corner.y);
    }

    /**
     * Joins two segments into one quadrilateral: for example, (0,0)-(0,10) and (5,0)-(5,10)
     * flatten to [0,0,0,10,5,0,5,10] before sorting.
     */
    public static CropProvider sortQuad(PointPair pair1, PointPair pair2) {
        ArrayList<Point> pointArrayList = new ArrayList<>();
        pointArrayList.add(pair1.start);
        pointArrayList.add(pair1.end);
        pointArrayList.add(pair2.start);
        pointArrayList.add(pair2.end);
        // The native call takes the vertices as eight floats, in x,y order, one point after
        // another.
        float[] brray = new float[8];
        int i = 0;
        for (Point p : pointArrayList) {
            brray[i++] = p.x;
            brray[i++] = p.y;
        }
        PointMat nativeMat = new PointMat();
        Utils.nativeSortRectVertices(brray, nativeMat.a);

        // Each returned row holds one sorted vertex, and the doubles are truncated to int. Fewer
        // than four rows would make pc.get throw IndexOutOfBoundsException.
        int n = nativeMat.i();
        ArrayList<Point> pc = new ArrayList<>();
        for (int i2 = 0; i2 < n; ++i2) {
            double[] values = nativeMat.e(i2);
            Point p = new Point((int) values[0], (int) values[1]);
            pc.add(p);
        }

        // The corners go to CropProvider in the order in which the native sort returned them.
        return new CropProvider(
                new CornerPoint(pc.get(0)),
                new CornerPoint(pc.get(1)),
                new CornerPoint(pc.get(2)),
                new CornerPoint(pc.get(3))
        );
    }
}
