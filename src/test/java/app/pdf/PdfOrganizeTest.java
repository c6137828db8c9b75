/*
 * Writes a two-page source PDF with OpenPDF and runs it through the organize types, then checks
 * the saved file with PdfReader. DocumentReader loads the source, page 1 gets 90 more degrees of
 * rotation, and selectPages puts page 2 before page 1. StamperWriter is handed that reader and
 * writes the result into a byte array.
 */
package app.pdf;

import static org.junit.Assert.assertEquals;

import com.lowagie.text.Document;
import com.lowagie.text.PageSize;
import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.PdfWriter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The organize save as the organize task drives the PDF library: rotate a page, keep pages in a new
 * order, and the stamper's output writes the result.
 */
public class PdfOrganizeTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void savedFileHasTheNewPageOrderAndTheAddedRotation() throws Exception {
        File source = folder.newFile("in.pdf");
        Document document = new Document(PageSize.A4);
        PdfWriter.getInstance(document, new FileOutputStream(source));
        document.open();
        // Page 1 gets the A5 size and page 2 the A3 size; their different widths let the
        // assertions tell which source page landed in which position.
        document.setPageSize(PageSize.A5);
        document.newPage();
        document.add(new com.lowagie.text.Paragraph("first"));
        document.setPageSize(PageSize.A3);
        document.newPage();
        document.add(new com.lowagie.text.Paragraph("second"));
        document.close();

        pdf.DocumentReader reader = new pdf.DocumentReader(source.getAbsolutePath());
        pdfdoc.PdfDict page = reader.getPage(1);
        // The current rotation is read first and 90 is added to it, so an existing rotation is
        // kept and turned further; here page 1 starts at 0 and ends at 90.
        int rotation = pdf.DocumentReader.getPageRotation(page) + 90;
        page.put(pdfdoc.PdfKey.ROTATE, new pdfdoc.PdfInt(rotation));
        // The order 2, 1 reverses the pages, so saved page 1 is the unrotated A3 page and saved
        // page 2 is the rotated A5 page.
        reader.selectPages(Arrays.asList(2, 1));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        pdf.StamperWriter writer = new pdf.StamperWriter(new pdf.DocumentModel(), out);
        writer.reader = reader;
        writer.output.flush();
        writer.output.close();

        PdfReader saved = new PdfReader(out.toByteArray());
        assertEquals(2, saved.getNumberOfPages());
        assertEquals(PageSize.A3.getWidth(), saved.getPageSize(1).getWidth(), 0.01f);
        assertEquals(PageSize.A5.getWidth(), saved.getPageSize(2).getWidth(), 0.01f);
        assertEquals(0, saved.getPageRotation(1));
        assertEquals(90, saved.getPageRotation(2));
    }
}
