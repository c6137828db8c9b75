// Shim for kotlin.jvm.functions.Function1 (f8.l): invoke(p) hands on to e(p).
package f8;

import kotlin.jvm.functions.Function1;

public interface l extends Function1<Object, Object> {
    Object e(Object obj);

    @Override
    default Object invoke(Object obj) {
        return e(obj);
    }
}
