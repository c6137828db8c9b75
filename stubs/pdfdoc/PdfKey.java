// Shim: the PDF names the organize task sets, from OpenPDF's com.lowagie.text.pdf.PdfName.
package pdfdoc;

import com.lowagie.text.pdf.PdfName;

public final class PdfKey {
    public static final PdfKey ROTATE = new PdfKey(PdfName.ROTATE);

    public final PdfName name;

    private PdfKey(PdfName name) {
        this.name = name;
    }
}
