package E2;

/**
 * A page size in points: a is the long side, b the short side.
 */
public class a_2 {
    public final float a;
    public final float b;

    public a_2(float a, float b) {
        this.a = a;
        this.b = b;
    }
}
