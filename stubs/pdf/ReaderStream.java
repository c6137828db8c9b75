// Shim: a stream read from a document, wrapping OpenPDF's com.lowagie.text.pdf.PRStream.
package pdf;

import com.lowagie.text.pdf.PRStream;

public class ReaderStream extends StreamValue {
    public ReaderStream(PRStream stream) {
        super(stream);
    }
}
