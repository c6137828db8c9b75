// Shim: the stamping library's object reference (number, generation).
package pdf;

import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfObject;

public class PdfRef extends PdfValue {
    public final int number;
    public final int generation;

    /**
     * A reference made this way wraps no OpenPDF object, so ValueDictionary.put drops it.
     */
    public PdfRef(int number, int generation) {
        this(null, number, generation);
    }

    PdfRef(PdfObject reference, int number, int generation) {
        super(reference);
        this.number = number;
        this.generation = generation;
    }

    public PdfRef getReference() {
        return this;
    }
}
