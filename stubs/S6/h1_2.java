// Shim: the PDF library's PdfRectangle, as OpenPDF's com.lowagie.text.pdf.PdfRectangle (A, B, C, D: left, bottom, right, top).
package S6;

import com.lowagie.text.pdf.PdfRectangle;

public class h1_2 extends PdfRectangle {
    public final float A;
    public final float B;
    public final float C;
    public final float D;

    public h1_2(float llx, float lly, float urx, float ury, int rotation) {
        super(llx, lly, urx, ury, rotation);
        A = left();
        B = bottom();
        C = right();
        D = top();
    }

    public h1_2(float urx, float ury) {
        this(0, 0, urx, ury, 0);
    }
}
