// Shim: the PDF library's RandomAccessSourceFactory (y: read the whole file into memory first).
package Q6;

public class j_2 {
    public boolean y = true;

    public i_2 b(String path) {
        return new i_2(path, y);
    }
}
