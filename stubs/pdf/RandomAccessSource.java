// Shim: the stamping library's byte source of a document (the file path OpenPDF reads).
package pdf;

public class RandomAccessSource {
    public final String path;

    public RandomAccessSource(String path) {
        this.path = path;
    }
}
