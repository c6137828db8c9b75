// Shim: the PDF library's PdfFormField, an S6.a0_2 annotation.
package S6;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfWriter;

public class C0_2 extends a0_2 {
    public C0_2(PdfWriter writer, Rectangle rect) {
        super(writer, rect);
    }
}
