// Shim: the stamping library's PDF array, wrapping OpenPDF's com.lowagie.text.pdf.PdfArray (items: its elements).
package pdf;

import com.lowagie.text.pdf.PdfArray;
import com.lowagie.text.pdf.PdfObject;

import java.util.ArrayList;

public class ValueArray extends PdfValue {
    public final PdfArray array;
    public final ArrayList<PdfValue> items = new ArrayList<>();

    public ValueArray() {
        this(new PdfArray());
    }

    /**
     * The items list is filled only once, here. Later changes made to the same PdfArray through
     * another wrapper do not show in it.
     */
    public ValueArray(PdfArray array) {
        super(array);
        this.array = array;
        for (PdfObject element : array.getElements()) {
            items.add(wrap(element));
        }
    }

    public boolean add(PdfValue value) {
        items.add(value);
        return array.add(unwrap(value));
    }

    public ValueDictionary getAsDict(int index) {
        com.lowagie.text.pdf.PdfDictionary value = array.getAsDict(index);
        return value == null ? null : new ValueDictionary(value);
    }

    public TextValue getAsText(int index) {
        com.lowagie.text.pdf.PdfString value = array.getAsString(index);
        return value == null ? null : new TextValue(value);
    }
}
