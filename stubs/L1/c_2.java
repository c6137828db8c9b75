// Stand-in for Glide's BitmapResource: b wraps a bitmap as a resource.
package L1;

import android.graphics.Bitmap;

public final class c_2 {
    public static E1.B_2 b(F1.a_2 pool, Bitmap bitmap) {
        return bitmap == null ? null : () -> bitmap;
    }
}
