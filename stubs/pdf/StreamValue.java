// Shim: the stamping library's PDF stream, wrapping OpenPDF's com.lowagie.text.pdf.PdfStream.
package pdf;

import com.lowagie.text.pdf.PdfStream;

public class StreamValue extends ValueDictionary {
    public StreamValue(byte[] bytes) {
        this(new PdfStream(bytes));
    }

    public StreamValue(PdfStream stream) {
        super(stream);
    }
}
