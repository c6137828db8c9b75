// Shim: the producer name the stamper writes: the PDF library taken (OpenPDF).
package pdftext;

import com.lowagie.text.Document;

public final class ProductInfo {
    private static final ProductInfo INSTANCE = new ProductInfo();

    public final String producer = Document.getVersion();

    public static ProductInfo getInstance() {
        return INSTANCE;
    }
}
