/*
 * Exercises the image editor reached from the save screen's grid. The test writes a black 400x300
 * page to shared Pictures storage and a blue PNG signature. It opens ShowsImagesActivity on that
 * page, clicks its cell, and builds the editor from the intent that click started. It then draws a
 * brush stroke, tries the text tool, places the signature through SignatureListActivity and saves.
 * Finally it checks both the rewritten file and the grid cell after the save screen is restarted,
 * so the grid must show the edited file.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.R;
import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Image editor, opened from the save screen's grid: a brush stroke on the image-sized canvas, the text tool, a saved signature placed as a sticker, then save -> the image file rewritten and shown in the grid. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class ImageEditorJobTest {

    @Test
    public void brushTextSignatureThenSave() throws Exception {
        File page = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES),
                "Doc Scanner PDF/Doc Images/page.jpg");
        page.getParentFile().mkdirs();
        // An all-zero int array gives fully transparent black pixels; JPEG drops the alpha, so the
        // page reads as black.
        write(Bitmap.createBitmap(new int[400 * 300], 400, 300, Bitmap.Config.ARGB_8888), page, Bitmap.CompressFormat.JPEG);
        // The only file in the app's .signature folder, so it becomes row 0 of the signature list
        // later.
        File signature = new File(RuntimeEnvironment.getApplication().getExternalFilesDir("/.signature/"), "signature1.png");
        Bitmap ink = Bitmap.createBitmap(100, 50, Bitmap.Config.ARGB_8888);
        ink.eraseColor(Color.BLUE);
        write(ink, signature, Bitmap.CompressFormat.PNG);
        // The page's size before editing; a different length after saving shows that the file was
        // rewritten.
        long before = page.length();

        ArrayList<String> pages = new ArrayList<>(java.util.List.of(page.getAbsolutePath()));
        ActivityController<ShowsImagesActivity> shows = Robolectric.buildActivity(ShowsImagesActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ShowsImagesActivity.class).putStringArrayListExtra("stringArrayList", pages)).setup();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView cells = shows.get().findViewById(R.id.recycler_view_imgs);
        cells.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The save screen is taken through pause and stop, as when another screen covers it, so
        // restart and resume can bring it back at the end.
        shows.pause().stop();
        ViewDocumentsActivity editor = Robolectric.buildActivity(ViewDocumentsActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        editor.editorBinding.drawButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        View canvas = editor.editorBinding.canvasLayout, area = (View) canvas.getParent();
        // The page loads off the main thread; the canvas takes its shape once it has.
        GalleryImportTest.await(() -> Math.abs(canvas.getHeight() - canvas.getWidth() * 3 / 4) <= 1);
        assertEquals("canvas as wide as its area", area.getWidth(), canvas.getWidth());
        assertEquals("canvas shaped as the 400x300 page", canvas.getWidth() * 3 / 4, canvas.getHeight(), 1);
        SignatureListJobTest.stroke(editor.editorBinding.brushDrawingView, 20, 20, 150, 90);
        // The stroke must leave exactly one recorded path in the drawing view.
        assertEquals(1, editor.editorBinding.brushDrawingView.drawnPaths.size());

        editor.editorBinding.textButton.performClick();
        assertEquals("Option disable", ShadowToast.getTextOfLatestToast());

        editor.editorBinding.signatureButton.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SignatureListActivity signatures = Robolectric.buildActivity(SignatureListActivity.class, next).setup().get();
        RecyclerView grid = signatures.findViewById(R.id.recyclerView);
        // The signature list is measured and laid out by hand at 600 pixels, so its view holders
        // exist before a row is clicked.
        grid.measure(600, 600);
        grid.layout(0, 0, 600, 600);
        // Child count before the sticker, so adding exactly one view can be checked.
        int children = editor.editorBinding.canvasLayout.getChildCount();
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtEraser).performClick();
        assertEquals(children + 1, editor.editorBinding.canvasLayout.getChildCount());
        assertTrue(signatures.isFinishing());

        editor.editorBinding.saveButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(editor.isFinishing());
        // The saved image takes the canvas's size, not the page's 400x300.
        Bitmap saved = BitmapFactory.decodeFile(page.getAbsolutePath());
        assertEquals(canvas.getWidth(), saved.getWidth());
        assertEquals(canvas.getHeight(), saved.getHeight());
        assertNotEquals(before, page.length());
        // The page (black) under the canvas, the brush stroke (red) over it.
        assertEquals(Color.BLACK, saved.getPixel(saved.getWidth() / 2, saved.getHeight() / 2) | 0xFF000000);
        assertEquals(Color.RED, saved.getPixel(118, 90));
        shows.restart().resume();
        shadowOf(Looper.getMainLooper()).idle();
        // The cell's view is read again after resume; its bitmap must show the stroke, so the grid
        // shows the rewritten file.
        ImageView shown = cells.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image_view);
        assertEquals(Color.RED, ((BitmapDrawable) shown.getDrawable()).getBitmap().getPixel(118, 90));
    }

    static void write(Bitmap bitmap, File file, Bitmap.CompressFormat format) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 applies to JPEG; PNG is lossless and ignores it.
            bitmap.compress(format, 100, out);
        }
    }
}
