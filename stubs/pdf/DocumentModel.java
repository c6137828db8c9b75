// Shim: the stamping library's document model (its scripts and attachments).
package pdf;

import java.util.HashMap;

public class DocumentModel {
    public final HashMap<Object, Object> javaScripts = new HashMap<>();
    public final HashMap<Object, Object> attachments = new HashMap<>();
    public StamperWriter writer;

    public void addWriter(StamperWriter writer) {
        this.writer = writer;
    }
}
