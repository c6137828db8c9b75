// Shim: a form field the stamping library adds (its dictionary).
package pdf;

public class FormField {
    public final ValueDictionary dictionary = new ValueDictionary();

    public Object getFieldDictionary() {
        return dictionary;
    }
}
