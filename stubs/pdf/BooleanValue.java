// Shim: the stamping library's PDF boolean, as OpenPDF's com.lowagie.text.pdf.PdfBoolean.
package pdf;

import com.lowagie.text.pdf.PdfBoolean;

public class BooleanValue extends PdfValue {
    public static final BooleanValue TRUE = new BooleanValue(PdfBoolean.PDFTRUE);
    public static final BooleanValue FALSE = new BooleanValue(PdfBoolean.PDFFALSE);

    private BooleanValue(PdfBoolean value) {
        super(value);
    }
}
