/*
 * Builds small one-image PDFs with the export steps, merges them with the merge steps, then
 * reopens the result with PdfReader to check page order and encryption. pdfWithImage and merge
 * call the shim types in the order the tasks use. imageWidth reads each page's image width back,
 * so every merged page can be matched to the source it was built from.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.example.test.Model.PDFSettings;
import com.lowagie.text.exceptions.BadPasswordException;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfReader;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.imageio.ImageIO;

import org.junit.Test;

/**
 * The PDF steps PdfTask and PdfExportTask take, through the shims that stand for the PDF library.
 */
public class PdfMergeTest {

    /** A one-page PDF holding one image of the given pixel width, written as PdfExportTask does. */
    private static byte[] pdfWithImage(int width) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank RGB image of the given width and a height of 10 px, encoded as PNG; only its
        // width matters, because imageWidth later reads it back as the page marker.
        ImageIO.write(new BufferedImage(width, 10, BufferedImage.TYPE_INT_RGB), "png", png);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        M6.g_2 document = new M6.g_2(38.0F, 38.0F, 50.0F, 38.0F);
        S6.u0_2 pdfDocument = new S6.u0_2();
        document.i(pdfDocument);
        pdfDocument.o(new S6.w1_2(pdfDocument, out));
        document.a();
        M6.o_2 image = M6.o_2.q(png.toByteArray());
        image.B(width, 10);
        image.O = (document.A.h() - image.S) / 2.0F;
        image.P = (document.A.e() - image.T) / 2.0F;
        document.g(image);
        document.d();
        document.close();
        return out.toByteArray();
    }

    /** Merges the PDFs into one, as PdfTask does, protected with password when it is not empty. */
    private static byte[] merge(String password, byte[]... pdfs) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        M6.g_2 document = new M6.g_2();
        S6.k1_2 writer = new S6.k1_2(document, out);
        // An empty password skips J, so the first test's output stays unencrypted and isEncrypted
        // returns false.
        if (password.length() > 0) {
            writer.J(password.getBytes("UTF-8"));
        }
        document.a();
        // The sources are added with L in argument order, and that order becomes the page order of
        // the merged file.
        for (byte[] pdf : pdfs) {
            S6.f1_2 reader = new S6.f1_2(pdf);
            writer.L(reader);
            reader.c();
        }
        document.close();
        return out.toByteArray();
    }

    /**
     * Takes the first key of the page's XObject resources; every page built here holds a single
     * image, so that key names it. getPdfObject resolves the indirect reference before the Width
     * entry is read.
     */
    private static int imageWidth(PdfReader reader, int page) {
        PdfDictionary xObjects = reader.getPageN(page).getAsDict(PdfName.RESOURCES).getAsDict(PdfName.XOBJECT);
        PdfName name = xObjects.getKeys().iterator().next();
        return ((PdfDictionary) PdfReader.getPdfObject(xObjects.get(name))).getAsNumber(PdfName.WIDTH).intValue();
    }

    @Test
    public void mergeKeepsThePagesOfEachFileInListOrder() throws Exception {
        // The widths 20, 30 and 40 tag the three sources, so each merged page can be traced to its
        // file.
        PdfReader merged = new PdfReader(merge("", pdfWithImage(20), pdfWithImage(30), pdfWithImage(40)));

        assertEquals(3, merged.getNumberOfPages());
        assertEquals(20, imageWidth(merged, 1));
        assertEquals(30, imageWidth(merged, 2));
        assertEquals(40, imageWidth(merged, 3));
        assertFalse(merged.isEncrypted());
    }

    @Test
    public void passwordFromPdfSettingsEncryptsTheOutput() throws Exception {
        PDFSettings settings = new PDFSettings();
        settings.setPassword("secret");

        byte[] merged = merge(settings.getPassword(), pdfWithImage(20));

        // Opening the file without a password must throw BadPasswordException; reaching fail means
        // the output could be read unprotected.
        try {
            new PdfReader(merged);
            fail("opened without the password");
        } catch (BadPasswordException expected) {
        }
        PdfReader reader = new PdfReader(merged, "secret".getBytes(StandardCharsets.UTF_8));
        assertTrue(reader.isEncrypted());
        assertEquals(1, reader.getNumberOfPages());
    }
}
