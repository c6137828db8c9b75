package E2;

/**
 * How images are laid out on PDF pages: margins in points (a bottom, b left, c right, d top), the
 * orientation e (1 auto, 2 landscape, 3 portrait) and the page size f.
 */
public class b_2 {
    public int a;
    public int b;
    public int c;
    public int d;
    public int e;
    public Object f;

    public b_2(a_2 pageSize) {
        f = pageSize;
    }
}
