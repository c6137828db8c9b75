// Shim: the PDF library's PdfAcroForm, as OpenPDF's com.lowagie.text.pdf.PdfAcroForm (E: field templates, F: document fields).
package S6;

import com.lowagie.text.pdf.PdfAcroForm;
import com.lowagie.text.pdf.PdfWriter;

import java.util.HashSet;

public class Y_2 extends PdfAcroForm {
    public final HashSet<Object> E = new HashSet<>();
    public final b0_2 F = new b0_2();

    public Y_2(PdfWriter writer) {
        super(writer);
    }
}
