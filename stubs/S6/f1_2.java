// Shim: the PDF library's PdfReader, handed on to OpenPDF's com.lowagie.text.pdf.PdfReader.
package S6;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.RandomAccessFileOrArray;

import java.io.IOException;
import java.io.InputStream;

public class f1_2 extends PdfReader {
    /** The reader's shared defaults; only read, to load the class. */
    public static final Object y_3 = new Object();

    public f1_2(byte[] data) throws IOException {
        super(data);
    }

    public f1_2(InputStream input) throws IOException {
        super(input);
    }

    /** Reads from a file source without loading the whole file first. */
    public f1_2(Q6.i_2 source, boolean partialRead, boolean closeSourceOnError) throws IOException {
        super(new RandomAccessFileOrArray(source.path, source.forceRead, false), null);
    }

    public void c() {
        close();
    }
}
