/*
 * Reuses MergePdfJobTest.mergeAfterDrag to produce a five-page merged file, clicks the snackbar
 * action and builds the viewer from the intent it started. The viewer must report five pages and,
 * after a forced measure and layout, hold a child ImageView that has a drawable, that is, a page
 * actually drawn.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;
import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.pdfviewer.PdfViewerActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** After a merge, the snackbar's "View PDF" opens the new file in the PDF viewer, which shows its pages. */
@RunWith(RobolectricTestRunner.class)
public class PdfViewerJobTest {

    @Test
    public void viewPdfOpensTheMergedFileInTheViewer() throws Exception {
        MergePdfActivity merge = MergePdfJobTest.mergeAfterDrag();
        merge.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PdfViewerActivity.class.getName(), next.getComponent().getClassName());

        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // 5 is 3 pages from big.pdf plus one each from small.pdf and tail.pdf.
        assertEquals(5, viewer.pdfView.getPageCount());
        // The viewer is measured and laid out by hand before its children are counted.
        viewer.pdfView.measure(0, 0);
        viewer.pdfView.layout(0, 0, 1000, 2000);
        assertTrue(viewer.pdfView.getChildCount() > 0);
        assertNotNull(((ImageView) viewer.pdfView.getChildAt(0)).getDrawable());
    }
}
