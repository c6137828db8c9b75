// Shim for kotlin.jvm.functions.Function2 (f8.p_2): invoke(p1, p2) hands on to d(p1, p2).
package f8;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object d(Object obj, Object obj2);

    @Override
    default Object invoke(Object obj, Object obj2) {
        return d(obj, obj2);
    }
}
