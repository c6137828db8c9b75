package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import androidx.recyclerview.widget.RecyclerView;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.R;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;
import java.time.Duration;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** Tools -> merge row -> pick three PDFs in the list -> merge screen -> drag the second to the top -> name -> one PDF, pages in the new order. */
@RunWith(RobolectricTestRunner.class)
public class MergePdfJobTest {

    /** Picks big.pdf (3 pages), small.pdf and tail.pdf (1 page each), long-press drags small.pdf to the top, merges as "merged". */
    static MergePdfActivity mergeAfterDrag() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        Intent next = MediaTable.pickPdfs(() -> ToolsActivity.binding.rowFive,
                List.of(MediaTable.pdf(root, "big.pdf", PageSize.A5, PageSize.A4, PageSize.LETTER),
                        MediaTable.pdf(root, "small.pdf", PageSize.A3), MediaTable.pdf(root, "tail.pdf", PageSize.A6)), 0, 1, 2);
        assertEquals(MergePdfActivity.class.getName(), next.getComponent().getClassName());

        MergePdfActivity merge = Robolectric.buildActivity(MergePdfActivity.class, next).setup().get();
        RecyclerView rows = (RecyclerView) merge.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        long down = SystemClock.uptimeMillis();
        rows.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, rows.getChildAt(1).getY() + 5, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The long press picks the row up; the first move hands the touch to the drag, the next drops it on row 1.
        for (int action : new int[] {MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            rows.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, 10, 1, 0));
        }
        return mergeAs(merge, "merged");
    }

    /** Merge, name, save: the merged file in Documents/Doc Scanner PDF/Merged PDF. */
    static MergePdfActivity mergeAs(MergePdfActivity merge, String name) {
        merge.findViewById(R.id.mergePdfButton).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.descriptionInput)).setText(name);
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        dialog.findViewById(R.id.saveBtn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        return merge;
    }

    static PdfReader merged(String name) throws Exception {
        return new PdfReader(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS),
                "Doc Scanner PDF/Merged PDF/" + name + ".pdf").getAbsolutePath());
    }

    @Test
    public void mergesThreePdfsInTheDraggedOrder() throws Exception {
        MergePdfActivity merge = mergeAfterDrag();

        PdfReader merged = merged("merged");
        assertEquals(5, merged.getNumberOfPages());
        assertEquals(PageSize.A3.getWidth(), merged.getPageSize(1).getWidth(), 0.01f);
        assertEquals(PageSize.A5.getWidth(), merged.getPageSize(2).getWidth(), 0.01f);
        assertEquals(PageSize.A6.getWidth(), merged.getPageSize(5).getWidth(), 0.01f);
        // A second Merge on the same screen merges the list as it stands.
        mergeAs(merge, "again");
        assertEquals(5, merged("again").getNumberOfPages());
    }

    @Test
    public void mergesTheTwoLeftAfterUntickingTheLastTicked() throws Exception {
        File root = Environment.getExternalStorageDirectory();
        // Ticks all three, then unticks tail.pdf again: big.pdf and small.pdf stay ticked.
        Intent next = MediaTable.pickPdfs(() -> ToolsActivity.binding.rowFive,
                List.of(MediaTable.pdf(root, "big.pdf", PageSize.A5, PageSize.A4, PageSize.LETTER),
                        MediaTable.pdf(root, "small.pdf", PageSize.A3), MediaTable.pdf(root, "tail.pdf", PageSize.A6)), 0, 1, 2, 2);
        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        assertEquals(MergePdfActivity.class.getName(), next.getComponent().getClassName());

        mergeAs(Robolectric.buildActivity(MergePdfActivity.class, next).setup().get(), "pair");
        assertEquals(4, merged("pair").getNumberOfPages());
    }
}
