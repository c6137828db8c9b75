// Shim: the stamping library's object body; the objects themselves are written by OpenPDF when the output closes.
package pdf;

public class ObjectBody {
    public long offset;
    private int next = 1;

    public PdfRef add(PdfValue object, int number, int generation, boolean inObjectStream) {
        next = Math.max(next, number + 1);
        return new PdfRef(number, generation);
    }

    public int nextObjectNumber() {
        return next++;
    }

    public PdfRef nextReference() {
        return new PdfRef(nextObjectNumber(), 0);
    }

    public int size() {
        return next;
    }

    public void writeCrossReferenceTable(CountingOutput output, PdfRef root, PdfRef info, PdfRef encryption,
                                         FileId fileId, Object extraInfo) {
    }
}
