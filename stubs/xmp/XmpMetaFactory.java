// Shim: the XMP library's parse and serialize, handed on to OpenPDF's com.lowagie.text.xml.xmp.XmpReader.
package xmp;

import com.lowagie.text.xml.xmp.XmpReader;

import java.io.IOException;
import java.io.OutputStream;
import java.util.Arrays;

import xmpmodel.XmpMeta;
import xmpoptions.SerializeOptions;

public final class XmpMetaFactory {
    public static XmpMeta parse(byte[] packet) throws XmpException {
        try {
            return new XmpMeta(new XmpReader(packet));
        } catch (Exception e) {
            throw new XmpException(e);
        }
    }

    public static void serialize(XmpMeta meta, OutputStream out, SerializeOptions options) throws XmpException {
        try {
            out.write(meta.reader.serializeDoc());
            // Pads after the serialized packet, unlike XMPCore, which pads before the closing
            // trailer.
            byte[] padding = new byte[options.padding];
            Arrays.fill(padding, (byte) ' ');
            out.write(padding);
        } catch (IOException e) {
            throw new XmpException(e);
        }
    }
}
