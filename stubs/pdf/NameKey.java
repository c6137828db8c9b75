// Shim: the stamping library's PDF names, as OpenPDF's com.lowagie.text.pdf.PdfName.
package pdf;

import com.lowagie.text.pdf.PdfName;

public class NameKey extends PdfValue {
    public static final NameKey ACRO_FORM = new NameKey(PdfName.ACROFORM);
    public static final NameKey AS = new NameKey(PdfName.AS);
    public static final NameKey ANNOTS = new NameKey(PdfName.ANNOTS);
    public static final NameKey BASE_FONT = new NameKey(PdfName.BASEFONT);
    public static final NameKey CRYPT = new NameKey(PdfName.CRYPT);
    public static final NameKey DEFAULT_APPEARANCE = new NameKey(PdfName.DA);
    public static final NameKey DEFAULT_CONFIG = new NameKey(PdfName.D);
    public static final NameKey DEFAULT_RESOURCES = new NameKey(PdfName.DR);
    public static final NameKey DESTS = new NameKey(PdfName.DESTS);
    public static final NameKey DEST_OUTPUT_PROFILE = new NameKey(PdfName.DESTOUTPUTPROFILE);
    public static final NameKey EMBEDDED_FILES = new NameKey(PdfName.EMBEDDEDFILES);
    public static final NameKey ENCODING = new NameKey(PdfName.ENCODING);
    public static final NameKey FILTER = new NameKey(PdfName.FILTER);
    public static final NameKey FONT = new NameKey(PdfName.FONT);
    public static final NameKey HELV = new NameKey(PdfName.HELV);
    public static final NameKey HELVETICA = new NameKey(PdfName.HELVETICA);
    public static final NameKey ID = new NameKey(PdfName.ID);
    public static final NameKey INFO = new NameKey(PdfName.INFO);
    public static final NameKey JAVASCRIPT = new NameKey(PdfName.JAVASCRIPT);
    public static final NameKey MARKED = new NameKey(PdfName.MARKED);
    public static final NameKey MARK_INFO = new NameKey(PdfName.MARKINFO);
    public static final NameKey METADATA = new NameKey(PdfName.METADATA);
    public static final NameKey MOD_DATE = new NameKey(PdfName.MODDATE);
    public static final NameKey NAME = new NameKey(PdfName.NAME);
    public static final NameKey NAMES = new NameKey(PdfName.NAMES);
    public static final NameKey OCGS = new NameKey(PdfName.OCGS);
    public static final NameKey OC_PROPERTIES = new NameKey(PdfName.OCPROPERTIES);
    public static final NameKey OFF = new NameKey(PdfName.OFF);
    public static final NameKey ON = new NameKey(PdfName.ON);
    public static final NameKey ORDER = new NameKey(PdfName.ORDER);
    public static final NameKey OUTPUT_INTENTS = new NameKey(PdfName.OUTPUTINTENTS);
    public static final NameKey PRODUCER = new NameKey(PdfName.PRODUCER);
    public static final NameKey ROOT = new NameKey(PdfName.ROOT);
    public static final NameKey STRUCT_TREE_ROOT = new NameKey(PdfName.STRUCTTREEROOT);
    public static final NameKey SUBTYPE = new NameKey(PdfName.SUBTYPE);
    public static final NameKey TYPE = new NameKey(PdfName.TYPE);
    public static final NameKey TYPE1 = new NameKey(PdfName.TYPE1);
    public static final NameKey VERSION = new NameKey(PdfName.VERSION);
    public static final NameKey WIN_ANSI_ENCODING = new NameKey(PdfName.WIN_ANSI_ENCODING);
    public static final NameKey XML = new NameKey(PdfName.XML);
    public static final NameKey ZADB = new NameKey(PdfName.ZADB);
    public static final NameKey ZAPF_DINGBATS = new NameKey(PdfName.ZAPFDINGBATS);

    public final PdfName name;

    public NameKey(PdfName name) {
        super(name);
        this.name = name;
    }

    public int compareWith(NameKey other) {
        return name.compareTo(other.name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof NameKey && name.equals(((NameKey) other).name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }
}
