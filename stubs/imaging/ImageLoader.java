// Shim for the image loader's entry point (Glide.with): a request manager for the context.
package imaging;

import android.content.Context;

import core.ImageRequestManager;

public final class ImageLoader {
    public static ImageRequestManager from(Context context) {
        return new ImageRequestManager(context);
    }
}
