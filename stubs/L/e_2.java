// Stand-in for ConstraintLayout's ConstraintWidgetContainer.
package L;

import java.util.ArrayList;

public class e_2 extends d_2 {
    public final ArrayList q0 = new ArrayList();
    public final Measurer s0 = new Measurer();
    public int t0;

    public void U() {
    }

    public static class Measurer {
        public boolean a;
    }
}
