// Shim: the PDF library's PdfArray, as OpenPDF's com.lowagie.text.pdf.PdfArray (z: its elements).
package S6;

import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfObject;

import java.util.List;

public class b0_2 extends PdfArray {
    /** A number element (z: its value). */
    public static final class Number {
        public final double z;

        Number(PdfNumber number) {
            z = number.doubleValue();
        }
    }

    public final List<PdfObject> z;

    public b0_2() {
        z = arrayList;
    }

    public b0_2(PdfArray array) {
        super(array);
        z = arrayList;
    }

    public boolean H(PdfObject object) {
        return add(object);
    }

    public Number L(int index) {
        return new Number(getAsNumber(index));
    }
}
