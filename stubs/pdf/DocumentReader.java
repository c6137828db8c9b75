// Shim: the stamping library's document reader, as OpenPDF's com.lowagie.text.pdf.PdfReader with the fields the stamper reads.
package pdf;

import com.lowagie.text.pdf.PRStream;
import com.lowagie.text.pdf.PdfDictionary;
import com.lowagie.text.pdf.PdfName;
import com.lowagie.text.pdf.PdfNumber;
import com.lowagie.text.pdf.PdfObject;
import com.lowagie.text.pdf.PdfReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DocumentReader extends PdfReader {
    public static final NameKey[] pageInheritableKeys = {new NameKey(PdfName.RESOURCES), new NameKey(PdfName.MEDIABOX),
            new NameKey(PdfName.CROPBOX), new NameKey(PdfName.ROTATE)};

    /**
     * The tokens and the parse state are the same object. It holds only the file path and an empty
     * cache, because OpenPDF does the parsing.
     */
    public final ReaderTokens tokens;
    public final ReaderTokens parseState;
    public final PageRefs pageRefs = new PageRefs(this);
    public ValueDictionary catalog;
    public ValueDictionary trailer;
    public boolean encrypted;
    public boolean ownerPasswordUsed;
    public boolean tampered;
    public char version;
    public List<Object> xrefEntries;

    public DocumentReader(String path) throws IOException {
        super(java.nio.file.Files.readAllBytes(java.nio.file.Paths.get(path)));
        tokens = new ReaderTokens(new RandomAccessSource(path));
        parseState = tokens;
        catalog = new ValueDictionary(getCatalog());
        trailer = new ValueDictionary(getTrailer());
        encrypted = isEncrypted();
        ownerPasswordUsed = isOpenedWithFullPermissions();
        version = getPdfVersion();
        // Only the size of the cross-reference table is kept here, and every entry is null. The
        // list is built again after selectPages.
        xrefEntries = Collections.nCopies(getXrefSize(), null);
    }

    public pdfdoc.PdfDict getPage(int page) {
        return new pdfdoc.PdfDict(getPageN(page));
    }

    /** Keeps the given pages (1-based), in the given order. */
    @Override
    public void selectPages(List<Integer> pages) {
        super.selectPages(new ArrayList<>(pages));
        catalog = new ValueDictionary(getCatalog());
        xrefEntries = Collections.nCopies(getXrefSize(), null);
    }

    public PdfValue getObjectAt(int number) {
        return PdfValue.wrap(getPdfObjectRelease(number));
    }

    public void releaseLastObject() {
        releaseLastXrefPartial();
    }

    /** The object a reference points to; a dictionary comes back as a pdfdoc.PdfDict. */
    public static Object resolveObject(PdfObject object) {
        PdfObject resolved = getPdfObject(object);
        return resolved instanceof PdfDictionary ? new pdfdoc.PdfDict((PdfDictionary) resolved) : resolved;
    }

    /** The page's rotation in degrees, 0 to 270. */
    public static int getPageRotation(pdfdoc.PdfDict page) {
        PdfNumber rotate = page.dict.getAsNumber(PdfName.ROTATE);
        int degrees = rotate == null ? 0 : rotate.intValue() % 360;
        return degrees < 0 ? degrees + 360 : degrees;
    }

    public static PdfValue resolve(PdfValue value) {
        return value == null ? null : PdfValue.wrap(getPdfObject(value.obj));
    }

    public static PdfValue resolveDirect(PdfValue value) {
        return resolve(value);
    }

    public static PdfValue resolveWithParent(PdfValue value, PdfValue parent) {
        return value == null ? null : PdfValue.wrap(getPdfObject(value.obj, parent.obj));
    }

    public static void release(PdfValue value) {
        if (value != null) {
            releaseLastXrefPartial(value.obj);
        }
    }

    public static byte[] readStreamBytes(ReaderStream stream) {
        try {
            return getStreamBytes((PRStream) stream.obj);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    public static byte[] readRawStreamBytes(ReaderStream stream) {
        try {
            return getStreamBytesRaw((PRStream) stream.obj);
        } catch (IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }
}
