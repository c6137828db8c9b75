// Shim: the PDF library's DocumentException, as OpenPDF's com.lowagie.text.DocumentException.
package M6;

import com.lowagie.text.DocumentException;

public class h_2 extends DocumentException {
    public h_2(Exception cause) {
        super(cause);
    }
}
