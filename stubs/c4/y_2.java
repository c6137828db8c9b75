// Shim for Play services basement's com.google.android.gms.common.internal.Objects and Preconditions (c4.y_2): m is Objects.equal, i is checkNotNull.
package c4;

import com.google.android.gms.common.internal.Objects;
import com.google.android.gms.common.internal.Preconditions;

public final class y_2 {
    private y_2() {
    }

    public static boolean m(Object a, Object b) {
        return Objects.equal(a, b);
    }

    public static <T> T i(T reference) {
        return Preconditions.checkNotNull(reference);
    }
}
