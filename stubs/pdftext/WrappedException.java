// Shim: the PDF library's unchecked wrapper of a checked exception.
package pdftext;

public class WrappedException extends RuntimeException {
    public WrappedException(Exception cause) {
        super(cause);
    }
}
