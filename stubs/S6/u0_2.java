// Shim: the PDF library's PdfDocument, handed on to OpenPDF's com.lowagie.text.pdf.PdfDocument.
package S6;

import com.lowagie.text.pdf.PdfDocument;

public class u0_2 extends PdfDocument {
    public void o(w1_2 writer) {
        addWriter(writer);
    }
}
