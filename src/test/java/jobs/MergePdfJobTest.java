package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.widget.EditText;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.R;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Tools -> merge row -> pick two PDFs in the list -> merge screen -> name -> one PDF, pages in order. */
@RunWith(RobolectricTestRunner.class)
public class MergePdfJobTest {

    /** Merges big.pdf (3 pages) and small.pdf (1 page) under the name "merged"; returns the merge screen. */
    static MergePdfActivity mergeBigAndSmall() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Intent next = MediaTable.pickPdfs(() -> ToolsActivity.binding.rowFive, null,
                List.of(MediaTable.pdf(root, "big.pdf", PageSize.A5, PageSize.A4, PageSize.LETTER),
                        MediaTable.pdf(root, "small.pdf", PageSize.A3)), 0, 1);
        assertEquals(MergePdfActivity.class.getName(), next.getComponent().getClassName());

        MergePdfActivity merge = Robolectric.buildActivity(MergePdfActivity.class, next).setup().get();
        merge.findViewById(R.id.mergePdfButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.descriptionInput)).setText("merged");
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dialog.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        return merge;
    }

    @Test
    public void mergesTwoListedPdfsIntoOneInListOrder() throws Exception {
        mergeBigAndSmall();

        PdfReader merged = new PdfReader(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Doc Scanner PDF/Merged PDF/merged.pdf").getAbsolutePath());
        assertEquals(4, merged.getNumberOfPages());
        assertEquals(PageSize.A5.getWidth(), merged.getPageSize(1).getWidth(), 0.01f);
        assertEquals(PageSize.LETTER.getWidth(), merged.getPageSize(3).getWidth(), 0.01f);
        assertEquals(PageSize.A3.getWidth(), merged.getPageSize(4).getWidth(), 0.01f);
    }
}
