// Stand-in for the cipher's data-length error.
package crypto;

public class OutputTooShortException extends RuntimeException {
    public OutputTooShortException(String message) {
        super(message);
    }
}
