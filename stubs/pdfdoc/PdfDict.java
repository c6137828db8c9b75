// Shim: a page dictionary, wrapping OpenPDF's com.lowagie.text.pdf.PdfDictionary.
package pdfdoc;

import com.lowagie.text.pdf.PdfDictionary;

public class PdfDict {
    public final PdfDictionary dict;

    public PdfDict(PdfDictionary dict) {
        this.dict = dict;
    }

    public void put(PdfKey key, PdfInt value) {
        dict.put(key.name, value.number);
    }
}
