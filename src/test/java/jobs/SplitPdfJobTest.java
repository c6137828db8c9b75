/*
 * Runs the split tool from its tools row through page choice and naming to a written file, whose
 * page count and embedded image widths are then read back with OpenPDF. The picked file has three
 * pages of different widths, so each kept page can be told apart by its image width. AsyncTask
 * work first runs inline, then on a real background thread while the main looper keeps being
 * idled, so work posted back to the main thread can finish.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.SplitPdfActivity;
import com.example.test.R;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Tools -> split row -> pick a PDF -> split screen -> pick pages 1 and 3 -> name -> a PDF of those two pages. */
@RunWith(RobolectricTestRunner.class)
public class SplitPdfJobTest {

    @Test
    public void splitWritesTheChosenPagesToANewPdf() throws Exception {
        // The picked file has three pages of sizes A5, A4 and A3, in that order.
        Intent next = MediaTable.pickPdfs(() -> ToolsActivity.binding.rowTen,
                List.of(MediaTable.pdf(Environment.getExternalStorageDirectory(), "three.pdf", PageSize.A5, PageSize.A4, PageSize.A3)), 0);
        assertEquals(SplitPdfActivity.class.getName(), next.getComponent().getClassName());

        SplitPdfActivity split = Robolectric.buildActivity(SplitPdfActivity.class, next).setup().get();
        RecyclerView pages = split.binding.recyclerView;
        // measure(0, 0) is an UNSPECIFIED spec, and the 20000 px tall layout is enough for all
        // three page rows to become children.
        pages.measure(0, 0);
        pages.layout(0, 0, 1000, 20000);
        assertEquals(3, pages.getChildCount());
        // Clicks page 3, then page 1; pageText then shows the selected count, 2.
        pages.getChildAt(2).performClick();
        pages.getChildAt(0).performClick();
        assertEquals("2", split.binding.pageText.getText().toString());
        // AsyncTasks started by the split button run inside performClick, so the name dialog is up
        // after one idle.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        split.binding.splitButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.descriptionInput)).setText("part");
        // Saving runs on its own thread; the loop idles the main looper every 50 ms until that
        // thread ends, so callbacks it posts to the main looper run in the meantime.
        ExecutorService background = Executors.newSingleThreadExecutor();
        ShadowPausedAsyncTask.overrideExecutor(background);
        dialog.findViewById(R.id.saveBtn).performClick();
        background.shutdown();
        while (!background.awaitTermination(50, TimeUnit.MILLISECONDS)) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        // One more idle for anything posted as the thread ended.
        shadowOf(Looper.getMainLooper()).idle();

        // If a toast was shown, its text becomes the failure message.
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Doc Scanner PDF/Split PDF/part.pdf");
        PdfReader reader = new PdfReader(out.getAbsolutePath());
        assertEquals(2, reader.getNumberOfPages());
        // 96 px per 72 pt: A5 is 420 pt wide, so 420 × 96 / 72 = 560, and A3 is 842 pt, so 842 ×
        // 96 / 72 = 1122.67, truncated to 1122; this shows pages 1 and 3 were kept.
        assertEquals(560, imageWidth(reader, 1));
        assertEquals(1122, imageWidth(reader, 2));
    }

    /** Pixel width of the page's image: the rendered page, 96 px to 72 pt. */
    private static int imageWidth(PdfReader reader, int page) {
        // Takes the first XObject in the page's resources, resolves it if it is an indirect
        // reference, and reads its /Width; the image stream is a PdfDictionary, so the cast holds.
        PdfDictionary images = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        PdfObject image = PdfReader.getPdfObject(images.get(images.getKeys().iterator().next()));
        return ((PdfDictionary) image).getAsNumber(PdfName.WIDTH).intValue();
    }
}
