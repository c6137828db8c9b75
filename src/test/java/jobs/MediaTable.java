/*
 * Serves media-store queries, updates, deletes, inserts and file opens from one in-memory SQLite
 * table, so screens that read the media store see only rows added through this class. Registering
 * it with Robolectric.setupContentProvider runs onCreate, which replaces the static db, so rows
 * must be indexed after registration. The static helpers index and add write to that same db.
 * where and args turn each URI into a filter: an images path limits rows to image MIME types, and
 * a numeric last segment limits them to one _id. The class also builds test PDFs with OpenPDF and
 * runs the tools-screen flow that picks PDFs from this table.
 */
package jobs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.ParcelFileDescriptor;
import android.view.View;
import android.webkit.MimeTypeMap;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfStream;
import com.lowagie.text.pdf.PdfString;
import com.lowagie.text.pdf.PdfWriter;
import java.awt.color.ColorSpace;
import java.awt.color.ICC_Profile;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The host's media store (Robolectric has none): one SQLite table of indexed files; deleting a row deletes its file. */
public class MediaTable extends ContentProvider {
    /**
     * Static so that the static helpers and the provider instance share it; each onCreate replaces
     * it with a new empty database.
     */
    static SQLiteDatabase db;

    @Override public boolean onCreate() {
        // A null path gives an in-memory database, so nothing carries over from disk.
        db = SQLiteDatabase.create(null);
        db.execSQL("create table files (_id integer primary key, _display_name text, _data text, mime_type text,"
                + " _size integer, date_added integer, relative_path text, bucket_display_name text, is_pending integer default 0)");
        return true;
    }

    static String where(Uri uri, String selection) {
        // "1" is a where clause that is always true, so non-image URIs match every row, PDFs
        // included.
        String w = uri.getPath().contains("/images/") ? "mime_type like 'image/%'" : "1";
        if (uri.getLastPathSegment().matches("\\d+")) w += " and _id = ?";
        // The caller's selection is wrapped in parentheses so an OR inside it cannot escape the
        // filters before it. Example: .../images/media/7 with "a = ? or b = ?" gives "mime_type
        // like 'image/%' and _id = ? and (a = ? or b = ?)".
        return selection == null ? w : w + " and (" + selection + ")";
    }

    /** The item's id first (for "_id = ?"), then the caller's arguments. */
    static String[] args(Uri uri, String[] args) {
        // Without a numeric id, the caller's array is returned as it is, null included.
        if (!uri.getLastPathSegment().matches("\\d+")) return args;
        String[] all = new String[(args == null ? 0 : args.length) + 1];
        // The id takes slot 0 because "_id = ?" comes before the caller's selection in where; with
        // args {"x", "y"} and id 7 the result is {"7", "x", "y"}.
        all[0] = uri.getLastPathSegment();
        if (args != null) System.arraycopy(args, 0, all, 1, args.length);
        return all;
    }

    @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
        // No group or having clause; order is passed straight through as the sort order.
        return db.query("files", columns, where(uri, selection), args(uri, args), null, null, order);
    }

    @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
        return db.update("files", values, where(uri, selection), args(uri, args));
    }

    @Override public int delete(Uri uri, String selection, String[] args) {
        // Paths are read before the rows are deleted, since the rows hold the only record of them;
        // the same where and args pick the same rows in both steps.
        try (Cursor c = query(uri, new String[]{"_data"}, selection, args, null)) {
            while (c.moveToNext()) new File(c.getString(0)).delete();
        }
        return db.delete("files", where(uri, selection), args(uri, args));
    }

    /** A new item's file goes under its relative path in shared storage. */
    @Override public Uri insert(Uri uri, ContentValues values) {
        // _data is built from relative_path and _display_name, which the caller must supply, and
        // the file is not created here. Example: relative_path "Pictures/Scans/" and name "a.jpg"
        // give Pictures/Scans/a.jpg under external storage.
        values.put("_data", new File(Environment.getExternalStoragePublicDirectory(values.getAsString("relative_path")),
                values.getAsString("_display_name")).getAbsolutePath());
        // The returned URI is the caller's URI plus the new row's id, which where and args resolve
        // back to this row.
        return ContentUris.withAppendedId(uri, db.insert("files", null, values));
    }

    @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        try (Cursor c = query(uri, new String[]{"_data"}, null, null, null)) {
            // Only the first matching row is used; the URI must match a row, because getString on
            // an empty cursor throws.
            c.moveToFirst();
            File file = new File(c.getString(0));
            file.getParentFile().mkdirs();
            // parseMode turns "r", "w", "rw" and similar into open flags, and write modes create
            // the file if it is missing, after mkdirs has made its folder.
            return ParcelFileDescriptor.open(file, ParcelFileDescriptor.parseMode(mode));
        }
    }

    @Override public String getType(Uri uri) {
        return null;
    }

    static void add(String folder, String name, String mime, int size) throws Exception {
        // Writes size zero bytes at folder/name in shared storage, making folders as needed.
        // Example: add("Download", "docs/a.pdf", ...) writes Download/docs/a.pdf and indexes it
        // with relative path "Download/docs/".
        File file = new File(Environment.getExternalStoragePublicDirectory(folder), name);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[size]);
        }
        index(file, mime, size, folder + "/" + new File(name).getParent() + "/");
    }

    /** A row for a file that is already on shared storage. */
    static void index(File file, String mime, long dateAdded, String relativePath) {
        // _id is left out so SQLite assigns the next integer key; _size is read from the file and
        // bucket_display_name from its parent folder's name.
        ContentValues row = new ContentValues();
        row.put("_display_name", file.getName());
        row.put("_data", file.getAbsolutePath());
        row.put("mime_type", mime);
        row.put("_size", file.length());
        row.put("date_added", dateAdded);
        row.put("relative_path", relativePath);
        row.put("bucket_display_name", file.getParentFile().getName());
        db.insert("files", null, row);
    }

    /** Writes a PDF with one page of each given size into dir, with OpenPDF. */
    public static File pdf(File dir, String name, Rectangle... pages) throws Exception {
        // pages must hold at least one size, because pages[0] is read unguarded.
        return pdf(dir, name, false, pages);
    }

    /** As above; with outputIntent, the catalog also gets a PDF/A output intent whose sRGB profile stream is Flate-compressed. */
    public static File pdf(File dir, String name, boolean outputIntent, Rectangle... pages) throws Exception {
        dir.mkdirs();
        File file = new File(dir, name);
        // The document starts at the first size, and open begins page one with it.
        Document document = new Document(pages[0]);
        PdfWriter writer = PdfWriter.getInstance(document, new FileOutputStream(file));
        document.open();
        for (int i = 0; i < pages.length; i++) {
            // A new size takes effect at the next newPage, so it is set first. newPage on the
            // still-empty first page adds no page, and the paragraph on each page gives the next
            // newPage a page to finish.
            document.setPageSize(pages[i]);
            document.newPage();
            document.add(new Paragraph(name + " page " + (i + 1)));
        }
        if (outputIntent) {
            PdfStream profile = new PdfStream(ICC_Profile.getInstance(ColorSpace.CS_sRGB).getData());
            // N = 3 declares the profile's three sRGB components.
            profile.put(PdfName.N, new PdfNumber(3));
            profile.flateCompress();
            PdfDictionary intent = new PdfDictionary(PdfName.OUTPUTINTENT);
            intent.put(PdfName.S, PdfName.GTS_PDFA1);
            intent.put(PdfName.OUTPUTCONDITIONIDENTIFIER, new PdfString("sRGB IEC61966-2.1"));
            // The profile goes into the body as its own object, and the intent refers to it
            // indirectly.
            intent.put(PdfName.DESTOUTPUTPROFILE, writer.addToBody(profile).getIndirectReference());
            // Extra catalog entries are written when the document closes, so this must come before
            // close.
            writer.getExtraCatalog().put(PdfName.OUTPUTINTENTS, new PdfArray(intent));
        }
        document.close();
        return file;
    }

    /**
     * With these PDFs in the media store, opens a tool from the tools screen, ticks the given rows
     * of the PDF list, goes on, and returns the intent that starts the tool's screen.
     */
    public static Intent pickPdfs(Supplier<View> toolRow, List<File> pdfs, int... ticked) {
        // Registering anew gives an empty table, so only the PDFs passed here are listed.
        Robolectric.setupContentProvider(MediaTable.class, "media");
        // FileProvider keeps the roots it read first (an earlier test's temp folders) in a static map.
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // Robolectric's MimeTypeMap knows no extensions until they are mapped, so without this
        // .pdf files would get no MIME type.
        shadowOf(MimeTypeMap.getSingleton()).addExtensionMimeTypeMapping("pdf", "application/pdf");
        for (File pdf : pdfs) {
            // Empty relative path; date_added in seconds from the file's modification time.
            index(pdf, "application/pdf", pdf.lastModified() / 1000, "");
        }
        Robolectric.buildActivity(ToolsActivity.class).setup();
        // toolRow is a Supplier, so the row is looked up only after the tools screen exists.
        toolRow.get().performClick();
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PerformPdfListActivity.class.getName(), next.getComponent().getClassName());
        PerformPdfListActivity list = Robolectric.buildActivity(PerformPdfListActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = list.binding.recyclerView;
        rows.measure(0, 0);
        // Measured and laid out by hand at 1000x2000 so every row gets a child view; ticked values
        // are child indexes in that layout.
        rows.layout(0, 0, 1000, 2000);
        assertEquals(pdfs.size(), rows.getChildCount());
        for (int row : ticked) {
            rows.getChildAt(row).performClick();
        }
        list.binding.continueButton.performClick();
        // Returns the intent started by the continue button, which opens the tool's screen.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
