/*
 * Runs the native page detection on synthetic photos and checks that each corner is within 4
 * pixels of the expected position. photo draws a light, noisy quad on a dark background,
 * optionally with a dark band standing for a book spine. Detectors taken from getInstance must
 * find the drawn corners, while detectors built with new must return their fallback results. The
 * remaining tests cover quad validation, vertex sorting, cropping and the filters in
 * ImageProgress, after the native libraries are loaded once for the class.
 */
package com.garterix.lib.page.detection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import imaging.PointMat;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PageDetectionTest {
    /**
     * Every test image is 640 by 480, and the fallback corners are these bounds.
     */
    private static final int W = 640;
    private static final int H = 480;

    @BeforeClass
    public static void loadLibraries() {
        org.opencv.android.a_2.a();
        System.loadLibrary("page_detection");
    }

    /** True when (x, y) lies inside the convex quad given clockwise on screen. */
    private static boolean inside(int[][] q, double x, double y) {
        // For each edge from a to b, the cross product of the edge with the vector from a to the
        // point must not be negative. With y pointing down, this holds on every edge only for
        // points inside a clockwise quad. For example, with the point (300,200) and the first edge
        // of the detect test: 400*140 - 30*180 = 50600.
        for (int i = 0; i < 4; i++) {
            int[] a = q[i], b = q[(i + 1) % 4];
            if ((b[0] - a[0]) * (y - a[1]) - (b[1] - a[1]) * (x - a[0]) < 0) return false;
        }
        return true;
    }

    /** A light quad on a dark, slightly noisy background; spineX > 0 darkens a soft band there. */
    private static Bitmap photo(int[][] quad, int spineX) {
        // Pixels are stored row by row at index y*W + x, and Random is seeded with 7, so every run
        // draws the same noise.
        int[] pixels = new int[W * H];
        java.util.Random noise = new java.util.Random(7);
        for (int y = 0; y < H; y++) {
            for (int x = 0; x < W; x++) {
                // The background gray runs from 40 to 51 and the page from 225 to 236; the pixel
                // center at x+0.5, y+0.5 decides which one a pixel gets.
                int v = 40 + noise.nextInt(12);
                if (inside(quad, x + 0.5, y + 0.5)) {
                    v = 225 + noise.nextInt(12);
                    // The spine band darkens a pixel by 140 at spineX and by linearly less up to 8
                    // px away: 4 px off it subtracts 70, and 8 px or more subtracts nothing.
                    if (spineX > 0) v -= (int) (140 * Math.max(0, 1 - Math.abs(x - spineX) / 8.0));
                }
                pixels[y * W + x] = Color.rgb(v, v, v);
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, W, 0, 0, W, H);
        return bitmap;
    }

    private static void assertNear(int x, int y, CornerPoint p) {
        String message = "expected (" + x + "," + y + ") got (" + p.x + "," + p.y + ")";
        assertTrue(message, Math.abs(p.x - x) <= 4 && Math.abs(p.y - y) <= 4);
    }

    @Test
    public void detectFindsThePageCorners() {
        // The corners are given clockwise from the top-left, the order both inside and the
        // detector's result fields use.
        int[][] quad = {{120, 60}, {520, 90}, {560, 420}, {90, 400}};
        List<CropProvider> found = PageDetector.getInstance().detect(null, photo(quad, 0));

        assertEquals(1, found.size());
        CropProvider page = found.get(0);
        assertNear(120, 60, page.topLeft);
        assertNear(520, 90, page.topRight);
        assertNear(560, 420, page.bottomRight);
        assertNear(90, 400, page.bottomLeft);
    }

    @Test
    public void bookDetectorSplitsASpreadAtTheSpine() {
        int[][] book = {{80, 60}, {560, 60}, {560, 420}, {80, 420}};
        // The spine at x 330 should split the spread into a left page from 80 to 330 and a right
        // page from 330 to 560, returned left first.
        List<CropProvider> pages = BookDetector.getInstance().detect(null, photo(book, 330));

        assertEquals(2, pages.size());
        CropProvider left = pages.get(0), right = pages.get(1);
        assertNear(80, 60, left.topLeft);
        assertNear(330, 60, left.topRight);
        assertNear(330, 420, left.bottomRight);
        assertNear(80, 420, left.bottomLeft);
        assertNear(330, 60, right.topLeft);
        assertNear(560, 60, right.topRight);
        assertNear(560, 420, right.bottomRight);
        assertNear(330, 420, right.bottomLeft);
    }

    @Test
    public void detectionFailureFallsBackToTheWholeImage() {
        // A detector whose native object was never created makes the native side throw.
        List<CropProvider> found = new PageDetector().detect(null, photo(new int[][]{{100, 100}, {300, 100}, {300, 300}, {100, 300}}, 0));

        // The fallback is a single crop that covers the whole 640 by 480 image.
        assertEquals(1, found.size());
        CropProvider all = found.get(0);
        assertNear(0, 0, all.topLeft);
        assertNear(W, 0, all.topRight);
        assertNear(W, H, all.bottomRight);
        assertNear(0, H, all.bottomLeft);
    }

    @Test
    public void bookDetectionFailureFallsBackToTheTwoHalves() {
        // The fallback halves split at W/2 = 320, not at the spine at 330, so the left page ends
        // at (320,480) and the right page starts at (320,0).
        List<CropProvider> pages = new BookDetector().detect(null, photo(new int[][]{{80, 60}, {560, 60}, {560, 420}, {80, 420}}, 330));

        assertEquals(2, pages.size());
        assertNear(0, 0, pages.get(0).topLeft);
        assertNear(W / 2, H, pages.get(0).bottomRight);
        assertNear(W / 2, 0, pages.get(1).topLeft);
        assertNear(W, H, pages.get(1).bottomRight);
    }

    @Test
    public void quadRules() {
        assertTrue(PageDetector.isValidQuad(new Point(10, 10), new Point(200, 20), new Point(190, 300), new Point(5, 280)));
        // Crossed (bottom corners swapped), concave, and mirrored quads are rejected.
        assertFalse(PageDetector.isValidQuad(new Point(10, 10), new Point(200, 20), new Point(5, 280), new Point(190, 300)));
        assertFalse(PageDetector.isValidQuad(new Point(10, 10), new Point(200, 20), new Point(60, 60), new Point(5, 280)));
        assertFalse(PageDetector.isValidQuad(new Point(200, 20), new Point(10, 10), new Point(5, 280), new Point(190, 300)));

        PointMat sorted = new PointMat();
        // The input lists the corners of the valid quad above as flat x,y pairs in shuffled order;
        // the expected rows show them returned as top-left, top-right, bottom-right, bottom-left.
        assertTrue(Utils.nativeSortRectVertices(new float[]{190, 300, 10, 10, 5, 280, 200, 20}, sorted.a));
        assertEquals(4, sorted.i());
        int[][] expected = {{10, 10}, {200, 20}, {190, 300}, {5, 280}};
        for (int i = 0; i < 4; i++) {
            assertEquals(expected[i][0], sorted.e(i)[0], 0.01);
            assertEquals(expected[i][1], sorted.e(i)[1], 0.01);
        }
    }

    @Test
    public void cropStraightensAKnownQuadToItsSize() {
        Bitmap source = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[W * H];
        // Columns below x 110 are red and the rest are blue, so the colour at a column of the crop
        // shows which source column it came from.
        for (int i = 0; i < pixels.length; i++) pixels[i] = (i % W) < 110 ? Color.RED : Color.BLUE;
        source.setPixels(pixels, 0, W, 0, 0, W, H);
        CropProvider quad = new CropProvider(new CornerPoint(10, 20), new CornerPoint(210, 20),
                new CornerPoint(210, 120), new CornerPoint(10, 120));

        Bitmap cropped = ImageProgress.crop(null, source, quad, true);

        // The axis-aligned quad from (10,20) to (210,120) yields a 200 by 100 crop. Crop x 50 maps
        // to source x 60, which is red, and crop x 150 maps to source x 160, which is blue.
        assertEquals(200, cropped.getWidth());
        assertEquals(100, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(50, 50));
        assertEquals(Color.BLUE, cropped.getPixel(150, 50));
    }

    @Test
    public void filtersChangePixelsAsNamed() {
        Bitmap source = Bitmap.createBitmap(W, H, Bitmap.Config.ARGB_8888);
        int[] pixels = new int[W * H];
        // The left half is a bright yellowish colour and the right half is gray 100, so each
        // filter can be checked with one pixel from each side.
        for (int i = 0; i < pixels.length; i++) pixels[i] = (i % W) < W / 2 ? Color.rgb(250, 220, 90) : Color.rgb(100, 100, 100);
        source.setPixels(pixels, 0, W, 0, 0, W, H);

        int gray = ImageProgress.convertToGray(source).getPixel(10, 10);
        assertEquals(Color.red(gray), Color.green(gray));
        assertEquals(Color.green(gray), Color.blue(gray));

        Bitmap bw = ImageProgress.convertToBWImage2(source);
        // With convertToBWImage2 the bright left side becomes white and the gray 100 side becomes
        // black.
        assertEquals(Color.WHITE, bw.getPixel(10, 10));
        assertEquals(Color.BLACK, bw.getPixel(W - 10, 10));

        // Brightness below 1 lifts mid-tones: 100 becomes 255 * (100 / 255)^0.7, about 132.
        int brighter = ImageProgress.adjustBrightness(source, 0.7).getPixel(W - 10, 10);
        // The exact value is about 132.4, so a tolerance of 1 allows rounding either way.
        assertEquals(132, Color.red(brighter), 1);
    }
}
