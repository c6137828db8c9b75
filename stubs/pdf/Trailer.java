// Shim: the stamping library's trailer; OpenPDF writes the trailer when the output closes.
package pdf;

public class Trailer {
    public Trailer(int size, long offset, PdfRef root, PdfRef info, PdfRef encryption, FileId fileId, Object extraInfo) {
    }

    public void write(StamperWriter writer, CountingOutput output) {
    }
}
