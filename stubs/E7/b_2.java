// Shim: the PDF library's PDImageXObject, loaded with OpenPDF's com.lowagie.text.Image.
package E7;

import com.lowagie.text.Image;

import java.io.IOException;

public class b_2 {
    public final Image image;

    private b_2(Image image) {
        this.image = image;
    }

    /**
     * Ignores document; the library's loader binds the image to it.
     */
    public static b_2 b(String path, A7.a_2 document) throws IOException {
        return new b_2(Image.getInstance(path));
    }

    public float e() {
        return image.getWidth();
    }

    public float c() {
        return image.getHeight();
    }
}
