// Shim: the PDF library's PDDocument; save writes its pages, boxes, images and protection through OpenPDF.
package A7;

import com.lowagie.text.Document;
import com.lowagie.text.DocumentException;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;

public class a_2 {
    private final ArrayList<c_2> pages = new ArrayList<>();
    private D7.h_2 protection;

    public void a(c_2 page) {
        pages.add(page);
    }

    public void e(D7.h_2 policy) throws IOException {
        protection = policy;
    }

    /**
     * Writes only the pages with their media and crop boxes, the images drawn on them and the
     * protection, unlike the library's save, which writes the whole document.
     */
    public void g(File file) throws IOException {
        try (OutputStream out = new FileOutputStream(file)) {
            Document document = new Document();
            PdfWriter writer = PdfWriter.getInstance(document, out);
            if (protection != null) {
                int type = protection.a >= 256 ? PdfWriter.ENCRYPTION_AES_256_V3
                        : protection.a >= 128 ? PdfWriter.ENCRYPTION_AES_128 : PdfWriter.STANDARD_ENCRYPTION_40;
                writer.setEncryption(bytes(protection.d), bytes(protection.c), protection.b.y, type);
            }
            for (c_2 page : pages) {
                document.setPageSize(rectangle(page.x.get(w7.i_2.Q0)));
                writer.setCropBoxSize(rectangle(page.a().x));
                if (document.isOpen()) {
                    document.newPage();
                } else {
                    document.open();
                }
                writer.setPageEmpty(false);
                PdfContentByte content = writer.getDirectContent();
                for (Object[] drawn : page.images) {
                    float[] at = (float[]) drawn[1];
                    content.addImage(((E7.b_2) drawn[0]).image, at[2], 0, 0, at[3], at[0], at[1]);
                }
            }
            document.close();
        } catch (DocumentException e) {
            throw new IOException(e);
        }
    }

    /**
     * Only forgets the pages, unlike the library's close, which also releases the document's
     * underlying storage.
     */
    public void close() {
        pages.clear();
    }

    private static byte[] bytes(String password) {
        return password == null ? null : password.getBytes(StandardCharsets.UTF_8);
    }

    private static Rectangle rectangle(w7.a_2 box) {
        return new Rectangle(box.get(0), box.get(1), box.get(2), box.get(3));
    }
}
