package app.pdf;

import android.content.Context;
import android.database.Cursor;
import android.graphics.pdf.PdfRenderer;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.IOException;

import pdf.DocumentReader;

/**
 * One PDF (or image) document for the PDF tools: a file path or a content uri, with its name and
 * byte length, and, once the caller opens it, the renderer, its descriptor and the page left open.
 */
public final class PdfFileRenderer {
    public File file;
    public Uri uri;
    public String name;
    public long length;
    public int pageCount;
    public transient ParcelFileDescriptor fileDescriptor;
    public transient PdfRenderer pdfRenderer;
    public transient PdfRenderer.Page currentPage;

    public PdfFileRenderer(String path) {
        this.file = new File(path);
        this.name = file.getName();
        this.length = file.length();
    }

    /** Reads the display name and size of uri; either stays unset when the provider lacks it. */
    public PdfFileRenderer(Context context, Uri uri) {
        this.uri = uri;
        try (Cursor cursor = context.getContentResolver().query(uri, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int nameIndex = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME);
                int sizeIndex = cursor.getColumnIndex(OpenableColumns.SIZE);
                if (nameIndex >= 0) {
                    this.name = cursor.getString(nameIndex);
                }
                if (sizeIndex >= 0) {
                    this.length = cursor.getLong(sizeIndex);
                }
            }
        } catch (RuntimeException ignored) {
        }
        if (name == null) {
            name = uri.getLastPathSegment();
        }
    }

    public File file() {
        return file;
    }

    /**
     * Closes the open page, then the renderer (which refuses to close while a page is open), then
     * its descriptor; each on its own, as a save may have closed them already.
     */
    public void close() {
        try {
            if (currentPage != null) {
                currentPage.close();
            }
        } catch (Exception ignored) {
        }
        try {
            if (pdfRenderer != null) {
                pdfRenderer.close();
            }
        } catch (Exception ignored) {
        }
        try {
            if (fileDescriptor != null) {
                fileDescriptor.close();
            }
        } catch (Exception ignored) {
        }
    }

    /** Opens the file for editing its pages (page order, rotation). */
    public DocumentReader createReader() throws IOException {
        return new DocumentReader(file.getAbsolutePath());
    }
}
