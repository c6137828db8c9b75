// Shim for androidx.core.util.Pools.SimplePool (J.d_2): a() is acquire, c(instance) release.
package J;

import androidx.core.util.Pools;

public class d_2 extends Pools.SimplePool<Object> {
    public d_2(int maxPoolSize) {
        super(maxPoolSize);
    }

    public Object a() {
        return super.acquire();
    }

    public boolean c(Object instance) {
        return super.release(instance);
    }

    /**
     * acquire and release are final here and run through a() and c(), unlike the library's
     * SimplePool, where both can be overridden.
     */
    @Override
    public final Object acquire() {
        return a();
    }

    @Override
    public final boolean release(Object instance) {
        return c(instance);
    }
}
