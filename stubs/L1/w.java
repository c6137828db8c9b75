// Shim for com.bumptech.glide.load.resource.bitmap.RoundedCorners (L1.w); the served class is final, so this transformation hands on to it.
package L1;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.load.resource.bitmap.TransformationUtils;

import java.security.MessageDigest;

public final class w extends BitmapTransformation {
    private final int radius;
    private final RoundedCorners corners;

    public w(int roundingRadius) {
        this.radius = roundingRadius;
        this.corners = new RoundedCorners(roundingRadius);
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        return TransformationUtils.roundedCorners(pool, toTransform, radius);
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        corners.updateDiskCacheKey(messageDigest);
    }

    /**
     * Only instances of this class match, never the library's RoundedCorners with the same radius.
     */
    @Override
    public boolean equals(Object other) {
        return other instanceof w && ((w) other).radius == radius;
    }

    @Override
    public int hashCode() {
        return corners.hashCode();
    }
}
