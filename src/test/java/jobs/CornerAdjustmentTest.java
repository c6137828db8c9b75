/*
 * Draws a white page on a dark grey photo and sends it to the crop screen as a DocumentPage, with
 * the detected region already set, the way a captured page arrives. It then waits for the screen's
 * crop session. One test saves dragged corners and measures the cropped file. The other turns the
 * page three quarters and checks that the crop region reaching the filter screen is still the
 * detected one, in unrotated page coordinates.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Looper;
import app.cropview.CropPoint;
import app.model.DocumentPage;
import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Page detection and corner adjustment: the crop screen as the capture screen opens it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CornerAdjustmentTest {

    /**
     * Builds an axis-aligned quad with corners top-left, top-right, bottom-right, bottom-left. For
     * example, quad(120, 80, 520, 400) gives topLeft (120, 80) and bottomRight (520, 400).
     */
    static CropProvider quad(int l, int t, int r, int b) {
        return new CropProvider(new CornerPoint(l, t), new CornerPoint(r, t), new CornerPoint(r, b), new CornerPoint(l, b));
    }

    /** The crop screen on a 640 x 480 photo whose page was detected at (120, 80) .. (520, 400). */
    static SinglePageRegionAdjustmentActivity openDetectedPage() throws Exception {
        Bitmap photo = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        photo.eraseColor(Color.DKGRAY);
        Paint white = new Paint();
        white.setColor(Color.WHITE);
        new Canvas(photo).drawRect(120, 80, 520, 400, white);
        // Each call writes the same cache file, so every test starts from a freshly written photo.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // As DocsTabPresenter.onResult sends a captured document page.
        DocumentPage page = new DocumentPage();
        // The image and the original are the same file because no edit has been made yet.
        page.imagePath = page.originalImagePath = file.getAbsolutePath();
        page.width = 640;
        page.height = 480;
        // The crop region starts equal to the detected one, as if the user has not moved a corner.
        page.detectedRegion = page.cropRegion = quad(120, 80, 520, 400);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SinglePageRegionAdjustmentActivity.class)
                .putExtra("PICTURE_TAKEN_KEY", page).putExtra("scan_type", "Document").putExtra("isPDFtoImg", false);
        SinglePageRegionAdjustmentActivity activity =
                Robolectric.buildActivity(SinglePageRegionAdjustmentActivity.class, intent).setup().get();
        // Polls for up to 40 × 50 ms = 2 s for the crop controller and its session to appear,
        // stopping as soon as both exist.
        for (int i = 0; i < 40 && (activity.cropController == null || activity.cropController.cropSession == null); i++) {
            Thread.sleep(50);
        }
        // One second of main-looper time covers the 0.5 s start-up toggle, so the status text is
        // read after it has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The detected corners stay after the screen's own start-up toggle (0.5 s).
        assertEquals(activity.getString(com.example.test.R.string.file_detected), activity.statusText.getText().toString());
        return activity;
    }

    @Test
    public void movedCornersGiveACroppedPageForTheFilterScreen() throws Exception {
        SinglePageRegionAdjustmentActivity activity = openDetectedPage();
        // The user drags the corners to (100, 60) .. (500, 360): a 400 x 300 region.
        activity.cropView.setCropPoint(new CropPoint[]{new CropPoint(0, 100, 60), new CropPoint(1, 500, 60),
                new CropPoint(2, 500, 360), new CropPoint(3, 100, 360)});
        activity.findViewById(com.example.test.R.id.save_crop_button).performClick();
        Intent next = BatchPreviewTest.awaitNextScreen(FilterImagesActivity.class);

        assertEquals("Document", next.getStringExtra("scan_type"));
        DocumentPage cropped = next.getParcelableExtra("PICTURE_TAKEN_KEY");
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, only outWidth and outHeight are filled in and no bitmap is
        // decoded.
        BitmapFactory.decodeFile(cropped.croppedImagePath, size);
        // The 4 px tolerance absorbs rounding in the crop.
        assertEquals(400, size.outWidth, 4);
        assertEquals(300, size.outHeight, 4);
    }

    @Test
    public void threeQuarterTurnsKeepTheCropCornersInPageOrder() throws Exception {
        SinglePageRegionAdjustmentActivity activity = openDetectedPage();

        // Three quarter turns (270 degrees), then save the detected region as it is.
        for (int i = 0; i < 3; i++) {
            activity.findViewById(com.example.test.R.id.rotate_layout_button).performClick();
            // Idles after each turn so that each rotation's posted work runs before the next
            // click.
            shadowOf(Looper.getMainLooper()).idle();
        }
        activity.findViewById(com.example.test.R.id.save_crop_button).performClick();
        Intent next = BatchPreviewTest.awaitNextScreen(FilterImagesActivity.class);

        // The page's crop quad is in unrotated page coordinates, corners in page order.
        CropProvider crop = ((DocumentPage) next.getParcelableExtra("PICTURE_TAKEN_KEY")).cropRegion;
        // Three turns of 90° make 270°. The corners must still match quad(120, 80, 520, 400), to
        // within 4 px, rather than the turned coordinates.
        assertEquals(120, crop.topLeft.x, 4);
        assertEquals(80, crop.topLeft.y, 4);
        assertEquals(520, crop.bottomRight.x, 4);
        assertEquals(400, crop.bottomRight.y, 4);
    }
}
