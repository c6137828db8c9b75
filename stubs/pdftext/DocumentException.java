// Shim: the PDF library's checked document exception.
package pdftext;

public class DocumentException extends Exception {
    public DocumentException(String message) {
        super(message);
    }
}
