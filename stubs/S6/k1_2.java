// Shim: the PDF library's page-copying writer, handed on to OpenPDF's com.lowagie.text.pdf.PdfCopy.
package S6;

import com.lowagie.text.Document;
import com.lowagie.text.pdf.PdfCopy;
import com.lowagie.text.pdf.PdfWriter;

import java.io.IOException;
import java.io.OutputStream;

public class k1_2 extends PdfCopy {
    public k1_2(Document document, OutputStream os) {
        super(document, os);
    }

    /** Protects the output with password as user and owner password (128-bit AES); call before the document opens. */
    public void J(byte[] password) {
        setEncryption(password, password, PdfWriter.ALLOW_PRINTING, PdfWriter.ENCRYPTION_AES_128);
    }

    /** Appends every page of reader, in order. */
    public void L(f1_2 reader) throws IOException {
        for (int page = 1; page <= reader.getNumberOfPages(); page++) {
            addPage(getImportedPage(reader, page));
        }
        freeReader(reader);
    }
}
