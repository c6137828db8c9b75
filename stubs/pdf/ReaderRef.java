// Shim: a reference read from a document, wrapping OpenPDF's com.lowagie.text.pdf.PdfIndirectReference.
package pdf;

import com.lowagie.text.pdf.PdfIndirectReference;

public class ReaderRef extends PdfRef {
    public ReaderRef(PdfIndirectReference reference) {
        super(reference, reference.getNumber(), reference.getGeneration());
    }
}
