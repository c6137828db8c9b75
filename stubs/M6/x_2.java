// Shim: the PDF library's PageSize, handed on to OpenPDF's com.lowagie.text.PageSize.
package M6;

import com.lowagie.text.PageSize;

public final class x_2 {
    public static final A_2 b = new A_2(PageSize.A4);
}
