// Shim for Kotlin's collection helpers (V7.f_2): E is collectionSizeOrDefault(iterable, 10).
package V7;

import java.util.Collection;

public final class f_2 {
    private f_2() {
    }

    public static int E(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }
}
