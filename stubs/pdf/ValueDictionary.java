// Shim: the stamping library's PDF dictionary, wrapping OpenPDF's com.lowagie.text.pdf.PdfDictionary (entries: its keys and values).
package pdf;

import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;

import java.util.AbstractMap;
import java.util.LinkedHashMap;

public class ValueDictionary extends PdfValue {
    public final PdfDictionary dict;
    public final AbstractMap<NameKey, PdfValue> entries = new LinkedHashMap<>();

    public ValueDictionary() {
        this(new PdfDictionary());
    }

    public ValueDictionary(NameKey type) {
        this(new PdfDictionary(type.name));
    }

    /**
     * The entries map is filled only once, here. Changes made directly on the shared PdfDictionary
     * through another wrapper do not show in it.
     */
    public ValueDictionary(PdfDictionary dict) {
        super(dict);
        this.dict = dict;
        for (PdfName key : dict.getKeys()) {
            entries.put(new NameKey(key), wrap(dict.get(key)));
        }
    }

    public PdfValue get(NameKey key) {
        return wrap(dict.get(key.name));
    }

    /** A reference to an object only the library's own body would write (see ObjectBody) is not stored. */
    public void put(NameKey key, PdfValue value) {
        if (value != null && value.obj == null) {
            return;
        }
        dict.put(key.name, unwrap(value));
        entries.put(key, value);
    }

    public PdfValue getDirect(NameKey key) {
        return wrap(dict.getDirectObject(key.name));
    }

    public ValueDictionary getAsDict(NameKey key) {
        PdfDictionary value = dict.getAsDict(key.name);
        return value == null ? null : new ValueDictionary(value);
    }

    public ValueArray getAsArray(NameKey key) {
        com.lowagie.text.pdf.PdfArray value = dict.getAsArray(key.name);
        return value == null ? null : new ValueArray(value);
    }

    public TextValue getAsText(NameKey key) {
        com.lowagie.text.pdf.PdfString value = dict.getAsString(key.name);
        return value == null ? null : new TextValue(value);
    }

    public BooleanValue getAsBoolean(NameKey key) {
        com.lowagie.text.pdf.PdfBoolean value = dict.getAsBoolean(key.name);
        return value == null ? null : value.booleanValue() ? BooleanValue.TRUE : BooleanValue.FALSE;
    }
}
