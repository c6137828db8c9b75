// Shim: the stamping library's writer state for one document; its output hands the document to OpenPDF (see CountingOutput).
package pdf;

import java.io.OutputStream;
import java.util.HashMap;
import java.util.HashSet;

public class StamperWriter extends pdfdoc.StamperImpl {
    public final DocumentModel document;
    public final ObjectBody body = new ObjectBody();
    public final CountingOutput output;
    public final versions.VersionInfo versionInfo = new versions.VersionInfo();
    public DocumentReader reader;
    public HashMap importedPages;
    public ObjectCache objectCache;
    public HashMap pageStamps;
    public HashSet formFields;
    public HashMap namedDestinations;
    public final HashSet<Object> optionalGroups = new HashSet<>();
    public final ValueDictionary optionalProperties = new ValueDictionary();
    public metrics.UsageCounter usageCounter;
    public Encryption encryption;
    public byte[] xmpMetadata;
    public Object extraInfo;
    public boolean closed;
    public boolean rotateContents;
    public boolean appendMode;
    public boolean opened;
    public boolean tagged;
    public int tagMode;

    public StamperWriter(DocumentModel document, OutputStream stream) {
        this.document = document;
        this.output = new CountingOutput(this, stream);
    }

    public void open() {
        opened = true;
    }

    /**
     * This does nothing in this stub. OpenPDF's PdfStamper writes the whole document when the
     * output closes.
     */
    public void addSharedObjects() {
    }

    public void fillOptionalContent() {
    }

    public PdfRef addToBody(PdfValue object) {
        return body.add(object, body.nextObjectNumber(), 0, true);
    }

    public PdfRef addToBodyDirect(PdfValue object) {
        return addToBody(object);
    }

    /**
     * In this stub the reader's object number comes back unchanged rather than being mapped to a
     * new number in the output.
     */
    public int getNewObjectNumber(DocumentReader reader, int number, int generation) {
        return number;
    }

    /** The Names array of a name tree, made when missing. */
    public static ValueArray getNamesArray(ValueDictionary tree) {
        ValueArray names = tree.getAsArray(NameKey.NAMES);
        if (names == null) {
            names = new ValueArray();
            tree.put(NameKey.NAMES, names);
        }
        return names;
    }
}
