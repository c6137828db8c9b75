/*
 * Wraps the Glide singleton: getInstance and getRetriever look it up from a context, and with
 * returns the request manager tied to an activity's lifecycle.
 */
package app.imageloader;

import android.app.Activity;
import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;

/**
 * Glide's entry points under the names the app uses.
 */
public final class ImageLoader {
    private final Glide glide;

    private ImageLoader(Glide glide) {
        this.glide = glide;
    }

    /**
     * Each call builds a new wrapper around the same Glide singleton.
     */
    public static ImageLoader getInstance(Context context) {
        return new ImageLoader(Glide.get(context));
    }

    public static RequestManagerRetriever getRetriever(Context context) {
        return Glide.get(context).getRequestManagerRetriever();
    }

    public RequestManager with(Activity activity) {
        return glide.getRequestManagerRetriever().get(activity);
    }
}
