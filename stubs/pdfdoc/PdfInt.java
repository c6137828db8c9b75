// Shim: a PDF integer, as OpenPDF's com.lowagie.text.pdf.PdfNumber.
package pdfdoc;

import com.lowagie.text.pdf.PdfNumber;

public class PdfInt {
    public final PdfNumber number;

    public PdfInt(int value) {
        number = new PdfNumber(value);
    }
}
