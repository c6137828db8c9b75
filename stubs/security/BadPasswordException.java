// Stand-in for the PDF library's bad-password error.
package security;

import java.io.IOException;

public class BadPasswordException extends IOException {
    public BadPasswordException(String message) {
        super(message);
    }
}
