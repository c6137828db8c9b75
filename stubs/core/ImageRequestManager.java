// Shim: the image loader's request manager, handed on to Glide's RequestManager.
package core;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageRequestManager {
    public final RequestManager manager;

    public ImageRequestManager(Context context) {
        manager = Glide.with(context);
    }

    public ImageRequest newRequest() {
        return new ImageRequest(manager.asDrawable());
    }
}
