// Shim: the PDF library's Image, wrapping OpenPDF's com.lowagie.text.Image (N = alignment, O/P = absolute position, S/T = scaled size).
package M6;

import com.lowagie.text.Image;

import java.io.IOException;

public class o_2 {
    public final Image image;
    public int N;
    public float O = Float.NaN;
    public float P = Float.NaN;
    public float S;
    public float T;

    private o_2(Image image) {
        this.image = image;
        S = image.getScaledWidth();
        T = image.getScaledHeight();
    }

    public static o_2 q(byte[] data) throws IOException {
        return new o_2(Image.getInstance(data));
    }

    public static o_2 p(String path) throws IOException {
        return new o_2(Image.getInstance(path));
    }

    /** Scales to fit within width x height, keeping the aspect ratio. */
    public void B(float width, float height) {
        image.scaleToFit(width, height);
        S = image.getScaledWidth();
        T = image.getScaledHeight();
    }

    public float h() {
        return image.getWidth();
    }

    public float e() {
        return image.getHeight();
    }

    /** The OpenPDF image with the alignment and position set on this one. */
    Image apply() {
        image.setAlignment(N);
        if (!Float.isNaN(O) && !Float.isNaN(P)) {
            image.setAbsolutePosition(O, P);
        }
        return image;
    }
}
