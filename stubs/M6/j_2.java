// Shim: the PDF library's unchecked wrapper of a checked exception (ExceptionConverter).
package M6;

public class j_2 extends RuntimeException {
    public j_2(Exception cause) {
        super(cause);
    }
}
