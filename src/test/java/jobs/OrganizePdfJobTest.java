/*
 * Builds a 3-page PDF of A5, A4 and A3 pages, opens it in the organize screen through the tools
 * row and the picker helper, edits its pages, saves, and rereads the same file with PdfReader.
 * Page widths differ per size, so the width of each saved page shows which source page landed
 * where. openOrganize and save serve both edit paths: openOrganize lays out the grid so all three
 * page cells exist, and save runs the save task inline and fails if any toast appeared. Reordering
 * calls the screen's touch callback directly; removal goes through the selection action mode and
 * its confirm dialog, and the snackbar then opens the viewer.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.recycler.RecyclerHolder;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.example.test.pdfviewer.PdfViewerActivity;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Tools -> organize row (ads off, so no unlock needed) -> pick a PDF -> reorder or remove pages -> save: the file has the new pages. */
@RunWith(RobolectricTestRunner.class)
public class OrganizePdfJobTest {

    private OrganizePdfActivity openOrganize(File source) {
        // Index 0 picks the only listed file.
        Intent next = MediaTable.pickPdfs(() -> ToolsActivity.binding.rowSix, List.of(source), 0);
        assertEquals(OrganizePdfActivity.class.getName(), next.getComponent().getClassName());

        OrganizePdfActivity organize = Robolectric.buildActivity(OrganizePdfActivity.class, next).setup().get();
        RecyclerView pages = (RecyclerView) organize.binding.recyclerView;
        pages.measure(0, 0);
        // A tall layout gives all three pages a cell; without a layout pass the grid has no
        // children and no view holders to find.
        pages.layout(0, 0, 1000, 20000);
        assertEquals(3, pages.getChildCount());
        return organize;
    }

    private static void save(OrganizePdfActivity organize) {
        // AsyncTask background work then runs synchronously on the calling thread, so the file is
        // written before the looper is idled for the result.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((android.view.View) organize.binding.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The latest toast's text is the failure message, so an error toast shows up in the
        // report.
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
    }

    @Test
    public void savesTheReorderedPagesIntoTheFile() throws Exception {
        savesTheReorderedPages(false);
    }

    /** A PDF/A-style file, whose output intent carries a Flate-compressed ICC profile, saves the same way. */
    @Test
    public void savesTheReorderedPagesOfAFileWithAnOutputIntent() throws Exception {
        savesTheReorderedPages(true);
    }

    private void savesTheReorderedPages(boolean outputIntent) throws Exception {
        File source = MediaTable.pdf(Environment.getExternalStorageDirectory(), "doc.pdf", outputIntent,
                PageSize.A5, PageSize.A4, PageSize.A3);
        OrganizePdfActivity organize = openOrganize(source);
        RecyclerView pages = (RecyclerView) organize.binding.recyclerView;
        // A drag as the grid's ItemTouchHelper reports it: page 3 over page 2, then over page 1.
        for (int to = 1; to >= 0; to--) {
            RecyclerHolder from = (RecyclerHolder) pages.findViewHolderForAdapterPosition(to + 1);
            RecyclerHolder target = (RecyclerHolder) pages.findViewHolderForAdapterPosition(to);
            organize.touchCallback.onMoved(pages, from, target, to);
            pages.layout(0, 0, 1000, 20000);
        }
        save(organize);

        PdfReader saved = new PdfReader(source.getAbsolutePath());
        assertEquals(3, saved.getNumberOfPages());
        assertEquals(PageSize.A3.getWidth(), saved.getPageSize(1).getWidth(), 0.01f);
        assertEquals(PageSize.A5.getWidth(), saved.getPageSize(2).getWidth(), 0.01f);
        assertEquals(PageSize.A4.getWidth(), saved.getPageSize(3).getWidth(), 0.01f);
    }

    /** Tapping pages 1 and 3 starts the selection mode; its Remove, confirmed, leaves page 2 alone in the saved file, which Open shows. */
    @Test
    public void removesTheSelectedPages() throws Exception {
        File source = MediaTable.pdf(Environment.getExternalStorageDirectory(), "doc.pdf",
                PageSize.A5, PageSize.A4, PageSize.A3);
        OrganizePdfActivity organize = openOrganize(source);
        RecyclerView pages = (RecyclerView) organize.binding.recyclerView;
        pages.getChildAt(0).performClick();
        pages.getChildAt(2).performClick();
        // The action mode's title is the count of selected pages.
        assertEquals("2", organize.actionMode.getTitle().toString());

        // Item 0 of the action mode's menu is the Remove entry, invoked through the callback
        // directly.
        organize.actionModeCallback.onActionItemClicked(organize.actionMode, organize.actionMode.getMenu().getItem(0));
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The action mode is cleared once the removal is confirmed.
        assertNull(organize.actionMode);
        save(organize);

        PdfReader saved = new PdfReader(source.getAbsolutePath());
        assertEquals(1, saved.getNumberOfPages());
        // Only the middle A4 page is left.
        assertEquals(PageSize.A4.getWidth(), saved.getPageSize(1).getWidth(), 0.01f);

        organize.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PdfViewerActivity viewer = Robolectric.buildActivity(PdfViewerActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer counts the pages of the file as saved, not of the source.
        assertEquals(1, viewer.pdfView.getPageCount());
    }
}
