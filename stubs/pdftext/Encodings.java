// Shim: the PDF library's text-to-bytes conversion (PDF text is Latin-1).
package pdftext;

import java.nio.charset.StandardCharsets;

public final class Encodings {
    public static byte[] toBytes(String text) {
        return text.getBytes(StandardCharsets.ISO_8859_1);
    }
}
