// Shim: the stamping library's output; on close it hands the reader (page order and rotations as set) to OpenPDF's
// PdfStamper, which writes the whole document to the stream.
package pdf;

import com.lowagie.text.pdf.PdfStamper;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class CountingOutput {
    private final StamperWriter writer;
    private final OutputStream out;

    public CountingOutput(StamperWriter writer, OutputStream out) {
        this.writer = writer;
        this.out = out;
    }

    /** The library's own serialization is not used: OpenPDF writes the file on close. */
    public void write(byte[] bytes) {
    }

    public void flush() {
        try {
            out.flush();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void close() {
        try {
            writer.reader.setTampered(false);
            new PdfStamper(writer.reader, out).close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
