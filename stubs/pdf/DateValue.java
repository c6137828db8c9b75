// Shim: the stamping library's PDF date (now), as OpenPDF's com.lowagie.text.pdf.PdfDate.
package pdf;

import com.lowagie.text.pdf.PdfDate;

public class DateValue extends TextValue {
    public DateValue() {
        super(new PdfDate());
    }

    public static String toW3CDate(String pdfDate) {
        return PdfDate.getW3CDate(pdfDate);
    }
}
