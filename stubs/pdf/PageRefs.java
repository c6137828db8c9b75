// Shim: the page references of a document, from OpenPDF's PdfReader.
package pdf;

import com.lowagie.text.pdf.PdfIndirectReference;

public class PageRefs {
    private final DocumentReader reader;

    PageRefs(DocumentReader reader) {
        this.reader = reader;
    }

    public PdfIndirectReference getPageRef(int page) {
        return reader.getPageOrigRef(page);
    }

    public void releasePage(int page) {
        reader.releasePage(page);
    }
}
