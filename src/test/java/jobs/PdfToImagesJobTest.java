/*
 * Follows the tools screen's seventh row, which starts an OPEN_DOCUMENT picker whose result the
 * test delivers itself as a file Uri. For a valid 3-page PDF it waits, with BatchPreviewTest's
 * helpers, for each next screen and checks the page count carried in that screen's intent extras,
 * down to saved images that must decode. For a file that is not a PDF it polls for the error toast
 * and checks that no screen started. Native graphics mode makes bitmaps real, so decodeFile can
 * read back what was written.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.lowagie.text.PageSize;
import java.io.File;
import java.nio.file.Files;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/** Tools -> PDF to image -> pick a 3-page PDF -> batch preview -> go on -> the filter screen gets the 3 pages -> save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PdfToImagesJobTest {

    @Test
    public void threePagePdfReachesTheFilterScreenAsThreeImagesWhichSave() throws Exception {
        File pdf = MediaTable.pdf(Environment.getExternalStorageDirectory(), "three.pdf", PageSize.A5, PageSize.A5, PageSize.A5);
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        ToolsActivity.binding.rowSeven.performClick();
        Intent picker = shadowOf(tools).getNextStartedActivity();
        assertEquals("android.intent.action.OPEN_DOCUMENT", picker.getAction());
        // Delivers the picker's result to the tools screen as if the user had chosen this file.
        shadowOf(tools).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));

        // The PDF is turned into pages in the background, so the preview intent is awaited rather
        // than read at once.
        Intent next = BatchPreviewTest.awaitNextScreen(BatchDocsPreviewActivity.class);
        assertEquals(3, next.getParcelableArrayListExtra("DOC_PICTURE_LIST_KEY").size());
        BatchDocsPreviewActivity preview = Robolectric.buildActivity(BatchDocsPreviewActivity.class, next).setup().get();
        BatchPreviewTest.settle();
        // Clicking this control by its raw resource id must lead on to the filter screen awaited
        // below.
        preview.findViewById(2131361819).performClick();
        Intent filter = BatchPreviewTest.awaitNextScreen(FilterImagesActivity.class);
        // One path per page is handed to the filter screen.
        assertEquals(3, filter.getStringArrayListExtra("stringList").size());

        FilterImagesActivity filters = Robolectric.buildActivity(FilterImagesActivity.class, filter).setup().get();
        BatchPreviewTest.settle();
        filters.findViewById(com.example.test.R.id.save_button).performClick();
        // The save button starts the saved-images screen with the written paths.
        List<String> saved = BatchPreviewTest.awaitNextScreen(ShowsImagesActivity.class).getStringArrayListExtra("stringArrayList");
        assertEquals(3, saved.size());
        for (String page : saved) {
            // decodeFile returns null for a file that is not an image, so each path must hold a
            // real picture.
            assertNotNull(BitmapFactory.decodeFile(page));
        }
    }

    /** A picked file that is no PDF is reported as damaged, and no editor opens. */
    @Test
    public void aDamagedPdfIsReported() throws Exception {
        File pdf = new File(Environment.getExternalStorageDirectory(), "damaged.pdf");
        // Plain text with no PDF header.
        Files.write(pdf.toPath(), "not a pdf".getBytes());
        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        ToolsActivity.binding.rowSeven.performClick();
        Intent picker = shadowOf(tools).getNextStartedActivity();
        shadowOf(tools).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(pdf)));
        // The failure is reported from background work, so this polls up to 100 rounds of 50 ms
        // for a toast.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("The PDF file is damaged and cannot be shown", ShadowToast.getTextOfLatestToast());
        // Null means no activity was started after the picker result.
        assertNull(shadowOf(tools).getNextStartedActivity());
    }
}
