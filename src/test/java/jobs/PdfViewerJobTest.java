package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import android.widget.ImageView;
import androidx.recyclerview.widget.RecyclerView;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.example.test.R;
import com.example.test.pdfviewer.PdfViewerActivity;
import com.lowagie.text.PageSize;
import java.io.File;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** After a merge, the snackbar's "View PDF" opens the new file in the PDF viewer, which shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerJobTest {

    @Test
    public void viewPdfOpensTheMergedFileInTheViewer() throws Exception {
        // As on a device, the public Documents folder lies inside external storage (FileProvider's external-path).
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        File root = Environment.getExternalStorageDirectory();
        MediaFiles.files.clear();
        MediaFiles.files.add(MediaFiles.pdf(root, "big.pdf", PageSize.A5, PageSize.A4, PageSize.LETTER));
        MediaFiles.files.add(MediaFiles.pdf(root, "small.pdf", PageSize.A3));
        Robolectric.setupContentProvider(MediaFiles.class, "media");

        ToolsActivity tools = Robolectric.buildActivity(ToolsActivity.class).setup().get();
        ToolsActivity.binding.rowFive.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PerformPdfListActivity.class.getName(), next.getComponent().getClassName());

        PerformPdfListActivity list = Robolectric.buildActivity(PerformPdfListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick();
        rows.getChildAt(1).performClick();
        list.binding.continueButton.performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MergePdfActivity.class.getName(), next.getComponent().getClassName());

        MergePdfActivity merge = Robolectric.buildActivity(MergePdfActivity.class, next).setup().get();
        merge.findViewById(R.id.mergePdfButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.descriptionInput)).setText("merged");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dialog.findViewById(R.id.saveBtn).performClick();

        File out = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Doc Scanner PDF/Merged PDF/merged.pdf");
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        merge.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());

        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, viewer.pdfView.getPageCount());
        viewer.pdfView.measure(0, 0);
        viewer.pdfView.layout(0, 0, 1000, 2000);
        assertTrue(viewer.pdfView.getChildCount() > 0);
        assertNotNull(((ImageView) viewer.pdfView.getChildAt(0)).getDrawable());
    }
}
