// Shim: the PDF library's Document, handed on to OpenPDF's com.lowagie.text.Document (A4 pages).
package M6;

import com.lowagie.text.DocListener;
import com.lowagie.text.Document;
import com.lowagie.text.PageSize;

public class g_2 extends Document {
    public final A_2 A;

    public g_2() {
        this(36, 36, 36, 36);
    }

    public g_2(float marginLeft, float marginRight, float marginTop, float marginBottom) {
        super(PageSize.A4, marginLeft, marginRight, marginTop, marginBottom);
        // A is a copy, so later setPageSize calls leave it unchanged.
        A = new A_2(getPageSize());
    }

    public void i(DocListener listener) {
        addDocListener(listener);
    }

    public void a() {
        open();
    }

    public boolean g(o_2 image) {
        return add(image.apply());
    }

    public boolean d() {
        return newPage();
    }
}
