package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import prefs.AppGlobals;

/** The host's media store for the PDF tool tests: serves the files a test adds, largest first. */
public class MediaFiles extends ContentProvider {
    public static final List<File> files = new ArrayList<>();

    /** Writes a PDF with one page of each given size into dir, with OpenPDF. */
    public static File pdf(File dir, String name, Rectangle... pages) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        Document document = new Document(pages[0]);
        PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 0; i < pages.length; i++) {
            document.setPageSize(pages[i]);
            document.newPage();
            document.add(new Paragraph(name + " page " + (i + 1)));
        }
        document.close();
        return file;
    }

    /**
     * With these PDFs in the media store, opens a tool from the tools screen (unlockKey, if any,
     * holds today's unlock date), ticks the given rows of the PDF list, goes on, and returns the
     * intent that starts the tool's screen.
     */
    public static Intent pickPdfs(Supplier<View> toolRow, String unlockKey, List<File> pdfs, int... ticked) {
        files.clear();
        files.addAll(pdfs);
        Robolectric.setupContentProvider(MediaFiles.class, "media");
        Robolectric.buildActivity(ToolsActivity.class).setup();
        if (unlockKey != null) {
            ((SharedPreferences) AppGlobals.instance.preferences).edit()
                    .putString(unlockKey, new SimpleDateFormat("MM/dd/yyyy").format(new Date())).commit();
        }
        toolRow.get().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PerformPdfListActivity.class.getName(), next.getComponent().getClassName());
        PerformPdfListActivity list = Robolectric.buildActivity(PerformPdfListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        assertEquals(pdfs.size(), rows.getChildCount());
        for (int row : ticked) {
            rows.getChildAt(row).performClick();
        }
        list.binding.continueButton.performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Override
    public boolean onCreate() {
        return true;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        String[] columns = projection != null ? projection
                : new String[]{"_id", "_display_name", "_size", "_data", "mime_type", "date_added"};
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> sorted = new ArrayList<>(files);
        sorted.sort((a, b) -> Long.compare(b.length(), a.length()));
        String last = uri.getLastPathSegment();
        for (File file : sorted) {
            long id = files.indexOf(file) + 1;
            if (last.matches("\\d+") && Long.parseLong(last) != id) {
                continue;
            }
            Object[] row = new Object[columns.length];
            for (int i = 0; i < columns.length; i++) {
                switch (columns[i]) {
                    case "_id": row[i] = id; break;
                    case "_display_name": row[i] = file.getName(); break;
                    case "_size": row[i] = file.length(); break;
                    case "_data": row[i] = file.getAbsolutePath(); break;
                    case "mime_type": row[i] = "application/pdf"; break;
                    default: row[i] = file.lastModified() / 1000;
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(files.get(Integer.parseInt(uri.getLastPathSegment()) - 1),
                ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        return "application/pdf";
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] args) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return 0;
    }
}
