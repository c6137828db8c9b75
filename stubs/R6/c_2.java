// Shim: the PDF library's PdfName, as OpenPDF's com.lowagie.text.pdf.PdfName.
package R6;

import com.lowagie.text.pdf.PdfName;

public class c_2 extends PdfName {
    public c_2(String name) {
        super(name);
    }
}
