// Shim: the PDF library's PDRectangle (x: its box array), with the page sizes of OpenPDF's com.lowagie.text.PageSize.
package B7;

import com.lowagie.text.PageSize;
import com.lowagie.text.Rectangle;

public class g_2 {
    /**
     * These use OpenPDF's whole-point sizes (A4 is 595 by 842), whereas the library derives A
     * sizes from millimetres (A4 about 595.28 by 841.89).
     */
    public static final g_2 A = of(PageSize.A0);
    public static final g_2 B = of(PageSize.A1);
    public static final g_2 C = of(PageSize.A2);
    public static final g_2 D = of(PageSize.A3);
    public static final g_2 E = of(PageSize.A4);
    public static final g_2 F = of(PageSize.A5);
    public static final g_2 G = of(PageSize.A6);
    public static final g_2 y = of(PageSize.LETTER);
    public static final g_2 z = of(PageSize.LEGAL);

    public final w7.a_2 x;

    private static g_2 of(Rectangle size) {
        return new g_2(size.getWidth(), size.getHeight());
    }

    public g_2(float width, float height) {
        this(0, 0, width, height);
    }

    public g_2(float left, float bottom, float width, float height) {
        x = new w7.a_2(left, bottom, left + width, bottom + height);
    }

    public g_2(w7.a_2 box) {
        x = new w7.a_2(box.get(0), box.get(1), box.get(2), box.get(3));
    }

    public float b() {
        return x.get(0);
    }

    public float c() {
        return x.get(1);
    }

    public float e() {
        return x.get(2);
    }

    public float f() {
        return x.get(3);
    }

    public float g() {
        return e() - b();
    }

    public float a() {
        return f() - c();
    }
}
