/*
 * Drives the filter screen end to end on one page whose cropped copy is a flat (200, 40, 40) image
 * and whose photo is a blank 640x480 image. The test picks each of the six filters in turn and
 * checks the saved page's centre pixel against that filter's colour matrix, which channel applies
 * by hand. It then moves the brightness and contrast sliders on the grey filter and checks their
 * effect. Every check goes through save, which presses save and reads back the one file handed to
 * the next screen, so each assertion tests the file written rather than the preview.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import androidx.recyclerview.widget.RecyclerView;
import app.model.DocumentPage;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import filters.FilterColorMatrices;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** Filters: each colour filter, then brightness and contrast, on a cropped page, saved as the crop screen hands on. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FilterPageTest {

    /**
     * Depth-first search for the first view with a click listener: the view itself if it has one,
     * otherwise the first match among its children in child order, or null when nothing in the
     * subtree has one. This way the test does not depend on which view in a thumbnail row holds
     * the listener.
     */
    static View clickable(View view) {
        if (view.hasOnClickListeners()) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void eachFilterAndTheSlidersChangeTheSavedPage() throws Exception {
        // The cropped page is one flat colour, so any pixel stands for the whole page and a
        // filter's result can be predicted from a single colour.
        Bitmap red = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.rgb(200, 40, 40));
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "cropped.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            red.compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        File photo = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, out);
        }
        // As DispatchRunnable (crop screen, task 6) sends the page: the photo and its cropped copy.
        DocumentPage page = new DocumentPage();
        // Both image paths point at the photo and only croppedImagePath at the red image; the
        // 300-pixel width asserted in save then shows that the screen worked on the crop.
        page.imagePath = page.originalImagePath = photo.getAbsolutePath();
        page.croppedImagePath = file.getAbsolutePath();
        page.width = 300;
        page.height = 200;
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FilterImagesActivity.class)
                .putExtra("PICTURE_TAKEN_KEY", page).putExtra("isPDFtoImg", false).putExtra("scan_type", "Document");
        FilterImagesActivity activity = Robolectric.buildActivity(FilterImagesActivity.class, intent).setup().get();
        // Advances the main looper's clock by a second so work posted during setup, delayed or
        // not, runs before the views are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        RecyclerView thumbnails = (RecyclerView) activity.binding.thumbnailRecycler;
        assertTrue("thumbnails side by side", thumbnails.getChildCount() >= 3);
        assertTrue("slider track has room", ((SeekBar) activity.binding.brightnessBar).getHeight() >= 100);
        // Each filter position is scrolled into view first, because
        // findViewHolderForAdapterPosition returns null for a position that is not laid out.
        for (int filter = 0; filter < 6; filter++) {
            thumbnails.scrollToPosition(filter);
            shadowOf(Looper.getMainLooper()).idle();
            clickable(thumbnails.findViewHolderForAdapterPosition(filter).itemView).performClick();
            assertEquals(filter, activity.filterIndex);
            float[] m = FilterColorMatrices.colorMatrices.get(filter).getArray();
            // Row 3 gives the output alpha; for an identity matrix it is 1 x 255 = 255, and rows 0
            // to 2 then give back (200, 40, 40) unscaled.
            int alpha = channel(m, 3, 255);
            assertPixel(channel(m, 0, alpha), channel(m, 1, alpha), channel(m, 2, alpha), save(activity));
        }
        // Grey (luminance 74) at brightness 150 stays grey, 1.5 times as light; contrast 150 then adds 50.
        clickable(thumbnails.findViewHolderForAdapterPosition(1).itemView).performClick();
        ((SeekBar) activity.binding.brightnessBar).setProgress(150);
        // Advances the clock two seconds so slider work posted with a delay has run before the
        // save.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 74 x 1.5 = 111 on every channel.
        assertPixel(111, 111, 111, save(activity));
        ((SeekBar) activity.binding.contrastBar).setProgress(150);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 111 + 50 = 161.
        assertPixel(161, 161, 161, save(activity));
        // Moved again after the save, each bar sets its own amount: brightness back to 100 keeps contrast's 50, then contrast back to 100.
        ((SeekBar) activity.binding.brightnessBar).setProgress(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // 74 + 50 = 124: brightness at 100 leaves the grey at 74, and contrast still adds its 50.
        assertPixel(124, 124, 124, save(activity));
        ((SeekBar) activity.binding.contrastBar).setProgress(100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertPixel(74, 74, 74, save(activity));
        // Brightness 80 on the plain filter stays with this screen: the next filter screen saves the page unchanged.
        thumbnails.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        clickable(thumbnails.findViewHolderForAdapterPosition(0).itemView).performClick();
        ((SeekBar) activity.binding.brightnessBar).setProgress(80);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // A fresh filter screen built from the same intent; the page colour (200, 40, 40) coming
        // back unchanged shows that the brightness set on the earlier screen was not carried over.
        FilterImagesActivity next = Robolectric.buildActivity(FilterImagesActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertPixel(200, 40, 40, save(next));
    }

    /** Saves, and returns the saved page the save screen is handed (one page, the cropped page's size). */
    static Bitmap save(FilterImagesActivity activity) throws Exception {
        // Each call presses save again on the same activity; awaitNextScreen returns the intent
        // that opens the save screen.
        activity.findViewById(com.example.test.R.id.save_button).performClick();
        ArrayList<String> pages = BatchPreviewTest.awaitNextScreen(ShowsImagesActivity.class).getStringArrayListExtra("stringArrayList");
        assertEquals(1, pages.size());
        Bitmap saved = BitmapFactory.decodeFile(pages.get(0));
        // 300 is the cropped image's width; the 640-wide photo would fail here.
        assertEquals(300, saved.getWidth());
        return saved;
    }

    /** Row of the 4x5 matrix applied to the page colour (200, 40, 40), clamped, then scaled by alpha as JPEG keeps it. */
    static int channel(float[] m, int row, int alpha) {
        // The matrix is stored row by row, five entries per row: multipliers for R, G, B and A,
        // then an offset, with the page's own alpha taken as 255. Example: row 0 of an identity
        // matrix is 1, 0, 0, 0, 0, so v = 200.
        float v = m[row * 5] * 200 + m[row * 5 + 1] * 40 + m[row * 5 + 2] * 40 + m[row * 5 + 3] * 255 + m[row * 5 + 4];
        // Clamps to 0..255 before scaling; with alpha 128, a red of 200 becomes round(200 x 128 /
        // 255) = 100.
        return Math.round(Math.max(0, Math.min(255, v)) * alpha / 255f);
    }

    static void assertPixel(int r, int g, int b, Bitmap saved) {
        // (150, 100) is the centre of the 300x200 page; each channel may be off by 6 to allow for
        // JPEG loss in the saved file.
        int pixel = saved.getPixel(150, 100);
        assertEquals("red", r, Color.red(pixel), 6);
        assertEquals("green", g, Color.green(pixel), 6);
        assertEquals("blue", b, Color.blue(pixel), 6);
    }
}
