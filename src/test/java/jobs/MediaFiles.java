package jobs;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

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
