// Stand-in for the platform PDF renderer under Robolectric (android.graphics.pdf.PdfRenderer, whose native pdfclient the JVM lacks): pages and their sizes are read from the file with OpenPDF; rendering leaves the bitmap as the caller filled it.
package jobs;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.pdf.PdfRenderer;
import android.os.ParcelFileDescriptor;
import com.lowagie.text.pdf.PdfReader;
import java.io.FileInputStream;
import java.io.IOException;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;

/**
 * Each instance holds one PdfReader, parsed in the constructor; getPageCount and openPage both
 * read from it, so the constructor has to have run first.
 */
@Implements(PdfRenderer.class)
public class ShadowPdfRenderer {
    private PdfReader reader;

    @Implementation
    protected void __constructor__(ParcelFileDescriptor input) throws IOException {
        // The stream shares its file offset with the descriptor, so rewinding to 0 makes
        // readAllBytes see the whole file even if the caller already read or wrote through the
        // same descriptor.
        FileInputStream in = new FileInputStream(input.getFileDescriptor());
        in.getChannel().position(0);
        // The whole file is loaded into memory and parsed once; later calls never touch the
        // descriptor again.
        reader = new PdfReader(in.readAllBytes());
    }

    @Implementation
    protected int getPageCount() {
        return reader.getNumberOfPages();
    }

    @Implementation
    protected PdfRenderer.Page openPage(int index) {
        // newInstanceOf builds a Page without its real constructor, and extract returns the
        // ShadowPage behind it, whose fields are then filled.
        PdfRenderer.Page page = Shadow.newInstanceOf(PdfRenderer.Page.class);
        ShadowPage shadow = Shadow.extract(page);
        shadow.index = index;
        // PdfRenderer counts pages from 0 and PdfReader from 1, so openPage(0) reads page 1; the
        // rotated size swaps width and height for pages turned 90 or 270 degrees, and the cast
        // drops fractions, e.g. 595.3 pt becomes 595.
        shadow.width = (int) reader.getPageSizeWithRotation(index + 1).getWidth();
        shadow.height = (int) reader.getPageSizeWithRotation(index + 1).getHeight();
        return page;
    }

    @Implementation
    protected void close() {
    }

    @Implements(PdfRenderer.Page.class)
    public static class ShadowPage {
        /**
         * Filled only by openPage and read back by the getters below; package-private so the outer
         * class can set them.
         */
        int index, width, height;

        @Implementation
        protected int getIndex() {
            return index;
        }

        @Implementation
        protected int getWidth() {
            return width;
        }

        @Implementation
        protected int getHeight() {
            return height;
        }

        /**
         * The clip, transform and mode are all ignored.
         */
        @Implementation
        protected void render(Bitmap bitmap, Rect clip, Matrix transform, int mode) {
        }

        @Implementation
        protected void close() {
        }
    }
}
