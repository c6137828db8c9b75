// Shim: the stamping library's file identifier (its bytes).
package pdf;

public class FileId {
    public final byte[] bytes;

    public FileId(byte[] bytes) {
        this.bytes = bytes;
    }
}
