// Shim for kotlin.jvm.functions.Function0 (f8.a_2): invoke() hands on to a().
package f8;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
