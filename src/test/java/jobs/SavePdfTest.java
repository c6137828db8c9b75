/*
 * Feeds the save screen a list of JPEG page paths as the filter screen would, then drives its save
 * dialog: pick PDF or JPEG, optionally name the file, press save, and wait until the screen
 * finishes and starts the documents list. PDF output is captured by registering a byte stream for
 * the MediaStore Uri the screen writes to, then parsed with PdfReader; for images a MediaTable
 * provider is installed and the files are read back from the Pictures folder. saveScreen builds
 * the inputs, pressSave checks and presses the save control, and awaitFinish does the polling.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.R;
import com.lowagie.text.pdf.PdfReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Save as PDF and as images: the filtered pages the filter screen hands on become one PDF page or one image each. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavePdfTest {

    /** As BackgroundTask (filter screen, task 1) sends three filtered pages, the save screen opens. */
    private static ShowsImagesActivity saveScreen() throws Exception {
        ArrayList<String> pages = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            Bitmap bitmap = Bitmap.createBitmap(400, 560, Bitmap.Config.ARGB_8888);
            // The blue channel is 240, 200 and 160 for pages 0, 1 and 2, so no two pages are the
            // same.
            bitmap.eraseColor(Color.rgb(250, 250, 240 - 40 * i));
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "FilterImage" + i + ".jpg");
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            pages.add(file.getAbsolutePath());
        }
        return saveScreen(pages);
    }

    private static ShowsImagesActivity saveScreen(ArrayList<String> pages) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ShowsImagesActivity.class)
                .putStringArrayListExtra("stringArrayList", pages).putExtra("docFolderName", "Doc Images")
                .putExtra("isPDFtoImg", false);
        return Robolectric.buildActivity(ShowsImagesActivity.class, intent).setup().get();
    }

    /** PdfExportTask ends by opening the saved-documents list 3 s after the files are written. */
    private static void awaitFinish(ShowsImagesActivity activity) throws Exception {
        // Each round sleeps 50 ms for the background writer and advances the looper 200 ms, so the
        // 3 s delay is covered after about 15 rounds; at most 200 rounds.
        for (int i = 0; i < 200 && !activity.isFinishing(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        }
        // The next started activity must be the saved-documents list.
        assertEquals(DocumentSortActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The dialog's save view is a button on show, with its word. */
    private static void pressSave(ShowsImagesActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        // isShown needs the view and its parents visible, and a height above zero means it was
        // laid out with a real size.
        assertTrue(activity.dialogLayout.isShown() && activity.dialogLayout.getHeight() > 0);
        assertEquals("Save", ((TextView) activity.dialogLayout.getChildAt(0)).getText().toString());
        activity.dialogLayout.performClick();
    }

    @Test
    public void threePagesGiveAThreePagePdf() throws Exception {
        ShowsImagesActivity activity = saveScreen();
        // The host's MediaStore: the first record inserted gets id 1 and its stream is kept here.
        ContentResolver resolver = activity.getContentResolver();
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), "1"), pdf);
        activity.findViewById(R.id.create_pdf_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The button named pngButton is the PDF choice, as its label shows.
        assertEquals("PDF", activity.pngButton.getText().toString());
        activity.pngButton.performClick();
        activity.fileNameInput.setText("Invoice");
        pressSave(activity);
        awaitFinish(activity);

        // The first MediaStore insert carries the entered name as its display name.
        assertEquals("Invoice", shadowOf(resolver).getInsertStatements().get(0).getContentValues().getAsString("_display_name"));
        assertTrue("a PDF was written", pdf.size() > 0);
        // Parses the captured bytes, so a truncated or empty write fails here.
        PdfReader reader = new PdfReader(pdf.toByteArray());
        assertEquals(3, reader.getNumberOfPages());
        reader.close();
    }

    /** Save as PDF of a page wider than the sheet, then of a page that can't be read. */
    @Test
    public void aWidePageKeepsItsShapeAndAnUnreadablePageGivesNoPdf() throws Exception {
        // A 3:1 page, wider than it is tall.
        Bitmap wide = Bitmap.createBitmap(1200, 400, Bitmap.Config.ARGB_8888);
        File wideFile = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Wide.jpg");
        try (FileOutputStream out = new FileOutputStream(wideFile)) {
            wide.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        File broken = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Broken.jpg");
        // Bytes that no image decoder accepts.
        Files.write(broken.toPath(), "not an image".getBytes());
        ByteArrayOutputStream pdf = new ByteArrayOutputStream();
        for (File page : new File[] {wideFile, broken}) {
            ShowsImagesActivity activity = saveScreen(new ArrayList<>(List.of(page.getAbsolutePath())));
            ContentResolver resolver = activity.getContentResolver();
            // Both ids point at the same buffer, so the PDF lands there whichever id the insert
            // gets.
            for (String id : new String[] {"1", "2"}) {
                shadowOf(resolver).registerOutputStream(Uri.withAppendedPath(MediaStore.Files.getContentUri("external"), id), pdf);
            }
            activity.findViewById(R.id.create_pdf_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.pngButton.performClick();
            pressSave(activity);
            // Reference comparison works because page is taken from the same array.
            if (page == wideFile) {
                awaitFinish(activity);
                // The page's image is drawn as "width 0 0 height x y cm": 3 to 1, as the photo.
                Matcher cm = Pattern.compile("([\\d.]+) 0 0 ([\\d.]+) [\\d.]+ [\\d.]+ cm")
                        .matcher(new String(new PdfReader(pdf.toByteArray()).getPageContent(1), "ISO-8859-1"));
                assertTrue(cm.find());
                // 1200 / 400 = 3, so the drawn width over the drawn height must be 3 within 0.01
                // for the shape to be kept.
                assertEquals(3.0, Float.parseFloat(cm.group(1)) / Float.parseFloat(cm.group(2)), 0.01);
            } else {
                // Waits up to 100 rounds for the progress placeholder to hide before reading the
                // toast.
                for (int i = 0; i < 100 && activity.placeholderLayout.isShown(); i++) {
                    Thread.sleep(50);
                    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                }
                assertEquals("Could not create the PDF", ShadowToast.getTextOfLatestToast());
                // After a failed save the screen stays open instead of moving on.
                assertFalse(activity.isFinishing());
            }
        }
    }

    /** Save as images: the JPEG choice writes each page as its own JPEG into Pictures/Doc Scanner PDF/Doc Images. */
    @Test
    public void threePagesGiveThreeJpegImages() throws Exception {
        // Registers MediaTable under the MediaStore authority, so image inserts and queries go to
        // it.
        Robolectric.setupContentProvider(MediaTable.class, "media");
        ShowsImagesActivity activity = saveScreen();
        activity.findViewById(R.id.create_pdf_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Images (JPG)", activity.jpegButton.getText().toString());
        activity.jpegButton.performClick();
        pressSave(activity);
        awaitFinish(activity);

        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "Doc Scanner PDF/Doc Images");
        for (int i = 0; i < 3; i++) {
            // Pages are named after the screen's base name plus _0, _1 and _2; width 400 matches
            // the source pages, so they are not scaled.
            Bitmap saved = BitmapFactory.decodeFile(new File(folder, activity.fileBaseName + "_" + i + ".jpg").getAbsolutePath());
            assertEquals(400, saved.getWidth());
        }
        // Exactly three files, nothing else written in the folder.
        assertEquals(3, folder.list().length);
    }
}
