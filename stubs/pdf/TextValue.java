// Shim: the stamping library's PDF string, wrapping OpenPDF's com.lowagie.text.pdf.PdfString (value: its text).
package pdf;

import com.lowagie.text.pdf.PdfString;

public class TextValue extends PdfValue {
    public final String value;

    public TextValue(String text) {
        this(new PdfString(text));
    }

    public TextValue(String text, String encoding) {
        this(new PdfString(text, encoding));
    }

    public TextValue(PdfString string) {
        super(string);
        value = string.toString();
    }

    public String toUnicodeString() {
        return ((PdfString) obj).toUnicodeString();
    }

    public byte[] getOriginalBytes() {
        return ((PdfString) obj).getOriginalBytes();
    }
}
