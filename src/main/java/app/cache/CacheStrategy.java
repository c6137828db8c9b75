package app.cache;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

/**
 * Glide's disk cache strategies under the names the app uses.
 */
public final class CacheStrategy {
    public static final DiskCacheStrategy NONE = DiskCacheStrategy.NONE;
    public static final DiskCacheStrategy STANDARD = DiskCacheStrategy.AUTOMATIC;
}
