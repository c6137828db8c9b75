// Stand-in for ConstraintLayout's BasicMeasure.Measurer.
package O;

public interface f_2 {
    void b(L.d_2 widget, M.b_2 measure);
}
