// Shim for com.bumptech.glide.load.engine.DiskCacheStrategy (E1.n_2): c is NONE.
package E1;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public final class n_2 {
    public static final DiskCacheStrategy c = DiskCacheStrategy.NONE;

    private n_2() {
    }
}
