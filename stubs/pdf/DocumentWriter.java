// Shim: the stamping library's writer constants and checks (PDF version names; no conformance level is set).
package pdf;

import com.lowagie.text.pdf.PdfWriter;

public final class DocumentWriter {
    public static final NameKey VERSION_1_2 = new NameKey(PdfWriter.PDF_VERSION_1_2);
    public static final NameKey VERSION_1_3 = new NameKey(PdfWriter.PDF_VERSION_1_3);
    public static final NameKey VERSION_1_4 = new NameKey(PdfWriter.PDF_VERSION_1_4);
    public static final NameKey VERSION_1_5 = new NameKey(PdfWriter.PDF_VERSION_1_5);
    public static final NameKey VERSION_1_6 = new NameKey(PdfWriter.PDF_VERSION_1_6);
    public static final NameKey VERSION_1_7 = new NameKey(PdfWriter.PDF_VERSION_1_7);

    public static void checkConformance(StamperWriter writer, int key, Object object) {
    }

    public static void writeKeyInfo(CountingOutput output) {
    }
}
