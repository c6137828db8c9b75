/*
 * Seeds MediaTable with saved images and PDFs, then drives the saved-documents screen, whose two
 * tabs are DocListFragments told apart by sourceType, and the home screen's recent PDF list. Every
 * row action goes through menuItem, which lays out the list, taps the row's menu button, finds the
 * ListView inside the latest popup and clicks an entry by index (0 share, 1 rename, 2 delete). A
 * rename is checked by querying the row's content Uri for _display_name; a delete is checked in
 * the in-memory list and on disk. ScanReportsBack stands in for the media scanner so code waiting
 * on a scan callback gets one.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.os.Looper;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ListView;
import android.widget.PopupWindow;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import app.doclist.DocListFragment;
import analytics.Analytics;
import bindings.DialogBinding;
import com.google.android.material.tabs.TabLayout;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Model.DocListModel;
import com.example.test.pdfviewer.PdfViewerActivity;
import com.example.test.R;
import java.io.File;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;

/** Saved documents: home -> saved files, the two tabs list saved files, sort (names ignore case), then share, rename and delete from the item menu. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SavedDocumentsJobTest {

    /** The media scanner as on a device: each scanned path is reported to the caller's listener. */
    @Implements(MediaScannerConnection.class)
    public static class ScanReportsBack {
        @Implementation
        protected static void scanFile(Context context, String[] paths, String[] types, MediaScannerConnection.OnScanCompletedListener listener) {
            // Each path is reported with a null Uri; a null listener skips the callback.
            for (String path : paths) if (listener != null) listener.onScanCompleted(path, null);
        }
    }

    @Test
    @Config(shadows = ScanReportsBack.class)
    public void listSortShareRenameDelete() throws Exception {
        Robolectric.setupContentProvider(MediaTable.class, "media");
        // The last argument is the file's length: the report's 200 is checked on disk later, and
        // 100 and 300 decide the size sorts.
        MediaTable.add("Pictures", "Doc Scanner PDF/Doc Images/alpha.jpg", "image/jpeg", 100);
        MediaTable.add("Pictures", "Doc Scanner PDF/Doc Images/Zeta.jpg", "image/jpeg", 300);
        MediaTable.add("Documents", "Doc Scanner PDF/report.pdf", "application/pdf", 200);

        GalleryActivity home = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        // Clicking this control by its raw resource id must start the saved-documents screen,
        // built next from that intent.
        home.findViewById(2131362330).performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        DocumentSortActivity sort = Robolectric.buildActivity(DocumentSortActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        TabLayout tabs = sort.findViewById(R.id.tabLayout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Images", tabs.getTabAt(1).getText().toString());
        // Tabs are matched to fragments by sourceType, not by pager order.
        DocListFragment pdfs = tab(sort, 0), images = tab(sort, 1);
        assertEquals(1, pdfs.docListModels.size());
        assertEquals("report.pdf", pdfs.docListModels.get(0).getFileName());
        assertEquals(2, images.docListModels.size());

        // The first tab, PDF, is shown from the start. Saving it under its own name keeps the file.
        String reportPath = pdfs.docListModels.get(0).getImagePath();
        menuItem(pdfs, 0, 1);
        ((android.widget.TextView) sort.progressIndicator.nameInput).setText("report");
        ((View) sort.progressIndicator.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Renaming to the current name leaves the file with its 200 bytes.
        assertEquals(200, new File(reportPath).length());

        // A rename there keeps a PDF, which opens in the viewer.
        menuItem(pdfs, 0, 1);
        ((android.widget.TextView) sort.progressIndicator.nameInput).setText("summary");
        ((View) sort.progressIndicator.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pdfRows = pdfs.getView().findViewById(R.id.recyclerView);
        // The raw ints act as measure specs in unspecified mode; the layout call gives the list
        // its bounds so row holders exist.
        pdfRows.measure(1000, 2000);
        pdfRows.layout(0, 0, 1000, 2000);
        pdfRows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PdfViewerActivity.class.getName(), shadowOf(sort).getNextStartedActivity().getComponent().getClassName());
        // The viewer is opened with the renamed file, extension included.
        assertEquals("summary.pdf", Analytics.fileName);

        tabs.getTabAt(1).select();
        shadowOf(Looper.getMainLooper()).idle();
        images.getView().findViewById(R.id.docSort).performClick();
        images.sortBinding.aToZLayout.performClick();
        // alpha.jpg sorts before Zeta.jpg only when case is ignored, since 'Z' comes before 'a' in
        // plain string order.
        assertEquals("alpha.jpg", images.docListModels.get(0).getFileName());
        images.sortBinding.zToALayout.performClick();
        assertEquals("Zeta.jpg", images.docListModels.get(0).getFileName());
        images.sortBinding.smallestLayout.performClick();
        // Sizes are 100 for alpha and 300 for Zeta, so smallest puts alpha first and largest puts
        // Zeta first.
        assertEquals("alpha.jpg", images.docListModels.get(0).getFileName());
        images.sortBinding.largestLayout.performClick();
        DocListModel large = images.docListModels.get(0);
        assertEquals("Zeta.jpg", large.getFileName());

        menuItem(images, 0, 0); // share
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Share wraps the ACTION_SEND in a chooser, which carries it as EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream shared is the row's content Uri.
        assertEquals(large.getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        menuItem(images, 0, 1); // rename
        DialogBinding rename = sort.progressIndicator;
        ((android.widget.TextView) rename.nameInput).setText("invoice");
        ((View) rename.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The query goes to MediaTable, so the renamed display name is read from the provider.
        try (Cursor c = sort.getContentResolver().query(large.getUri(), new String[]{"_display_name"}, null, null, null)) {
            c.moveToFirst();
            assertEquals("invoice", c.getString(0));
        }

        String path = large.getImagePath();
        menuItem(images, 0, 2); // delete
        // Delete removes the row from the fragment's list at once, leaving alpha.jpg.
        assertEquals(1, images.docListModels.size());
        assertEquals("alpha.jpg", images.docListModels.get(0).getFileName());
        assertFalse(new File(path).exists());
    }

    /** Home: the recent PDFs list's item menu shares, renames and deletes a PDF. */
    @Test
    public void homeListShareRenameDelete() throws Exception {
        // As on a device, PDFs have their MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        Robolectric.setupContentProvider(MediaTable.class, "media");
        MediaTable.add("Documents", "Doc Scanner PDF/report.pdf", "application/pdf", 200);
        MediaTable.add("Documents", "Doc Scanner PDF/notes.pdf", "application/pdf", 100);

        GalleryActivity home = Robolectric.buildActivity(GalleryActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = (RecyclerView) home.getBinding().docRecyclerView;
        // The screen's own list, so the later size check sees the delete.
        ArrayList<DocListModel> docs = home.docList;
        assertEquals(2, docs.size());
        DocListModel first = docs.get(0);

        menuItem(rows, 0, 0); // share
        // The chooser's inner ACTION_SEND intent.
        Intent send = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(first.getUri(), send.getParcelableExtra(Intent.EXTRA_STREAM));

        menuItem(rows, 0, 1); // rename
        ((android.widget.TextView) home.homeBinding.nameInput).setText("invoice");
        ((View) home.homeBinding.confirmButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        try (Cursor c = home.getContentResolver().query(first.getUri(), new String[]{"_display_name"}, null, null, null)) {
            c.moveToFirst();
            assertEquals("invoice", c.getString(0));
        }

        String path = first.getImagePath();
        menuItem(rows, 0, 2); // delete
        assertEquals(1, docs.size());
        // The file is gone from disk as well.
        assertFalse(new File(path).exists());
    }

    /** The pager's fragment for the tab at position (0 PDF files, 1 images). */
    static DocListFragment tab(DocumentSortActivity sort, int position) {
        // Searches the attached fragments and returns the first list whose sourceType equals the
        // tab position.
        for (Fragment f : sort.getSupportFragmentManager().getFragments()) {
            if (f instanceof DocListFragment && ((DocListFragment) f).sourceType == position) return (DocListFragment) f;
        }
        // Reached when no list for that tab is attached.
        throw new AssertionError("no list for tab " + position);
    }

    /** Opens the row's item menu with its menu button and picks the item at index. */
    static void menuItem(DocListFragment list, int row, int index) {
        menuItem((RecyclerView) list.getView().findViewById(R.id.recyclerView), row, index);
    }

    static void menuItem(RecyclerView rows, int row, int index) {
        // Measure and layout so a view holder exists for the row.
        rows.measure(1000, 2000);
        rows.layout(0, 0, 1000, 2000);
        rows.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_doc_menu).performClick();
        // The row's menu button shows a popup; the latest one the application saw is taken.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView items = find(popup.getContentView());
        // Clicks the entry at index as the ListView would, with no view and the adapter's item id.
        items.performItemClick(null, index, items.getAdapter().getItemId(index));
        // Runs posted work such as the dialog or list refresh the entry triggers.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search of the view tree; returns the first ListView found or null.
     */
    static ListView find(View view) {
        if (view instanceof ListView) return (ListView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                ListView found = find(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
