// Shim: the XMP library's exception.
package xmp;

public class XmpException extends Exception {
    public XmpException(Throwable cause) {
        super(cause);
    }
}
