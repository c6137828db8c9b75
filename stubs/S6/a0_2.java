// Shim: the PDF library's PdfAnnotation, as OpenPDF's com.lowagie.text.pdf.PdfAnnotation (J: page, G: form, H: annotation, I: used, F: templates).
package S6;

import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfAnnotation;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfWriter;

import java.util.HashSet;

/**
 * J, G, H and F are copied once at construction and never follow later changes, and only U
 * refreshes I.
 */
public class a0_2 extends PdfAnnotation {
    public final int J;
    public final boolean G;
    public final boolean H;
    public boolean I;
    public final HashSet<Object> F;

    public a0_2(PdfWriter writer, Rectangle rect) {
        super(writer, rect);
        J = getPlaceInPage();
        G = isForm();
        H = isAnnotation();
        I = isUsed();
        F = getTemplates() == null ? null : new HashSet<>(getTemplates().keySet());
    }

    public b0_2 I(PdfName key) {
        PdfArray array = getAsArray(key);
        return array == null ? null : new b0_2(array);
    }

    public void R(PdfName key, PdfObject value) {
        put(key, value);
    }

    public void U() {
        setUsed();
        I = true;
    }

    public PdfIndirectReference T() {
        return getIndirectReference();
    }
}
