// Shim: merges a form field's resources into the form's default resources.
package pdf;

public final class FormMerger {
    public static void mergeResources(ValueDictionary resources, ValueDictionary field, StamperWriter writer) {
        ValueDictionary fieldResources = field.getAsDict(NameKey.DEFAULT_RESOURCES);
        if (fieldResources == null) {
            return;
        }
        for (java.util.Map.Entry<NameKey, PdfValue> entry : fieldResources.entries.entrySet()) {
            if (resources.get(entry.getKey()) == null) {
                resources.put(entry.getKey(), entry.getValue());
            }
        }
    }
}
