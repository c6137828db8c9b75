// Shim for kotlin.Unit (U7.i_2): a is Unit.INSTANCE.
package U7;

import kotlin.Unit;

public final class i_2 {
    public static final Unit a = Unit.INSTANCE;

    private i_2() {
    }
}
