// Shim: the stamping library's encryption settings (none are set when the app saves a page order).
package pdf;

import java.security.SecureRandom;

public class Encryption {
    public boolean embeddedFilesOnly;
    public byte[] documentId = createDocumentId();
    public final ValueDictionary dictionary = new ValueDictionary();

    public ValueDictionary getEncryptionDictionary() {
        return dictionary;
    }

    public static FileId createFileId(boolean modified, byte[] documentId) {
        return new FileId(documentId);
    }

    public static byte[] createDocumentId() {
        byte[] id = new byte[16];
        new SecureRandom().nextBytes(id);
        return id;
    }
}
