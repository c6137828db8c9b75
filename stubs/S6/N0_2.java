// Shim: the PDF library's PdfName constants used here, from OpenPDF's com.lowagie.text.pdf.PdfName.
package S6;

import com.lowagie.text.pdf.PdfName;

public final class N0_2 {
    public static final PdfName l4 = PdfName.RECT;
}
