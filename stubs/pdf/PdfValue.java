// Shim: a PDF object of the stamping library, wrapping an OpenPDF com.lowagie.text.pdf.PdfObject (obj).
package pdf;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfBoolean;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfIndirectReference;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfStream;
import com.lowagie.text.pdf.PdfString;

public class PdfValue {
    public final PdfObject obj;

    public PdfValue(PdfObject obj) {
        this.obj = obj;
    }

    public boolean isStream() {
        return obj != null && obj.isStream();
    }

    /**
     * This is false for a PdfRef built from numbers alone, because such a reference wraps no
     * object.
     */
    public boolean isIndirect() {
        return obj != null && obj.isIndirect();
    }

    /** The shim for an OpenPDF object, of the matching kind. */
    public static PdfValue wrap(PdfObject object) {
        if (object == null) {
            return null;
        } else if (object instanceof PdfIndirectReference) {
            return new ReaderRef((PdfIndirectReference) object);
        } else if (object instanceof PRStream) {
            return new ReaderStream((PRStream) object);
        } else if (object instanceof PdfStream) {
            return new StreamValue((PdfStream) object);
        } else if (object instanceof PdfDictionary) {
            return new ValueDictionary((PdfDictionary) object);
        } else if (object instanceof PdfArray) {
            return new ValueArray((PdfArray) object);
        } else if (object instanceof PdfString) {
            return new TextValue((PdfString) object);
        } else if (object instanceof PdfName) {
            return new NameKey((PdfName) object);
        } else if (object instanceof PdfBoolean) {
            return ((PdfBoolean) object).booleanValue() ? BooleanValue.TRUE : BooleanValue.FALSE;
        }
        return new PdfValue(object);
    }

    static PdfObject unwrap(PdfValue value) {
        return value == null ? null : value.obj;
    }
}
