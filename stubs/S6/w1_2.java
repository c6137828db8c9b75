// Shim: the PDF library's PdfWriter, handed on to OpenPDF's com.lowagie.text.pdf.PdfWriter.
package S6;

import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;

public class w1_2 extends PdfWriter {
    /** The PDF version name the writer declares. */
    public static final PdfName q0 = new PdfName("1.4");

    /** The number of the page being written, as read when the annotations are placed. */
    public int G = 1;

    public w1_2(u0_2 document, OutputStream os) {
        super(document, os);
    }

    public void r(a0_2 annotation, PdfIndirectReference reference) throws IOException {
        addToBody(annotation, reference);
    }
}
