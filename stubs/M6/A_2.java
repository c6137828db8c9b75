// Shim: the PDF library's Rectangle, handed on to OpenPDF's com.lowagie.text.Rectangle (z = right, A = top, B = rotation).
package M6;

import com.lowagie.text.Rectangle;

public class A_2 extends Rectangle {
    public final float z;
    public final float A;
    public final int B;

    public A_2(Rectangle rectangle) {
        super(rectangle);
        z = getRight();
        A = getTop();
        B = getRotation();
    }

    public float h() {
        return getWidth();
    }

    public float e() {
        return getHeight();
    }
}
