package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Environment;
import android.os.Looper;
import androidx.recyclerview.widget.RecyclerView;
import app.recycler.RecyclerHolder;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.OrganizePdfActivity;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import prefs.AppGlobals;

/** Tools -> organize row (unlocked today) -> pick a PDF -> drag page 3 to the front -> save: the file has the new order. */
@RunWith(RobolectricTestRunner.class)
public class OrganizePdfJobTest {

    @Test
    public void savesTheReorderedPagesIntoTheFile() throws Exception {
        MediaFiles.files.clear();
        File source = MediaFiles.pdf(Environment.getExternalStorageDirectory(), "doc.pdf",
                PageSize.A5, PageSize.A4, PageSize.A3);
        MediaFiles.files.add(source);
        Robolectric.setupContentProvider(MediaFiles.class, "media");

        Robolectric.buildActivity(ToolsActivity.class).setup();
        ((SharedPreferences) AppGlobals.instance.preferences).edit()
                .putString("pref_unlock_organize_date", new SimpleDateFormat("MM/dd/yyyy").format(new Date())).commit();
        ToolsActivity.binding.rowSix.performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PerformPdfListActivity list = Robolectric.buildActivity(PerformPdfListActivity.class, next).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        rows.getChildAt(0).performClick();
        list.binding.continueButton.performClick();
        next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(OrganizePdfActivity.class.getName(), next.getComponent().getClassName());

        OrganizePdfActivity organize = Robolectric.buildActivity(OrganizePdfActivity.class, next).setup().get();
        RecyclerView pages = (RecyclerView) organize.binding.recyclerView;
        pages.measure(0, 0);
        pages.layout(0, 0, 1000, 20000);
        assertEquals(3, pages.getChildCount());
        // A drag as the grid's ItemTouchHelper reports it: page 3 over page 2, then over page 1.
        for (int to = 1; to >= 0; to--) {
            RecyclerHolder from = (RecyclerHolder) pages.findViewHolderForAdapterPosition(to + 1);
            RecyclerHolder target = (RecyclerHolder) pages.findViewHolderForAdapterPosition(to);
            organize.touchCallback.onMoved(pages, from, target, to);
            pages.layout(0, 0, 1000, 20000);
        }
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        ((android.view.View) organize.binding.saveButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(ShadowToast.getTextOfLatestToast(), ShadowToast.getLatestToast());
        PdfReader saved = new PdfReader(source.getAbsolutePath());
        assertEquals(3, saved.getNumberOfPages());
        assertEquals(PageSize.A3.getWidth(), saved.getPageSize(1).getWidth(), 0.01f);
        assertEquals(PageSize.A5.getWidth(), saved.getPageSize(2).getWidth(), 0.01f);
        assertEquals(PageSize.A4.getWidth(), saved.getPageSize(3).getWidth(), 0.01f);
    }
}
