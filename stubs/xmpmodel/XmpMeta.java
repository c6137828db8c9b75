// Shim: an XMP packet, edited through OpenPDF's com.lowagie.text.xml.xmp.XmpReader.
package xmpmodel;

import com.lowagie.text.xml.xmp.XmpReader;

public class XmpMeta {
    public final XmpReader reader;

    public XmpMeta(XmpReader reader) {
        this.reader = reader;
    }

    public void setProperty(String namespace, String name, String value) {
        reader.replace(namespace, name, value);
    }
}
