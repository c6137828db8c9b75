// Shim: the PDF library's RandomAccessSource for a file, read by S6.f1_2 through OpenPDF's RandomAccessFileOrArray.
package Q6;

public class i_2 {
    public final String path;
    public final boolean forceRead;

    i_2(String path, boolean forceRead) {
        this.path = path;
        this.forceRead = forceRead;
    }
}
