// Shim for com.bumptech.glide.RequestBuilder (y1.g_2), also standing for the RequestManager that starts it: wraps the served Glide objects.
package y1;

import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import java.util.concurrent.Executor;

public final class g_2 {
    /** Set until a model is chosen. */
    public final RequestManager manager;
    public RequestBuilder builder;

    public g_2(RequestManager manager) {
        this.manager = manager;
    }

    public g_2(RequestBuilder builder) {
        this.manager = null;
        this.builder = builder;
    }

    private g_2 load(Object model) {
        builder = builder == null ? manager.load(model) : builder.load(model);
        return this;
    }

    public g_2 o(String path) {
        return load(path);
    }

    public g_2 J(String path) {
        return load(path);
    }

    public g_2 n(Uri uri) {
        return load(uri);
    }

    public g_2 m(Bitmap bitmap) {
        return load(bitmap);
    }

    public g_2 I(Object model) {
        return load(model);
    }

    /** Loads at most width x height pixels. */
    public g_2 n(int width, int height) {
        builder = (RequestBuilder) builder.override(width, height);
        return this;
    }

    /** Starts the load; the future gives the result. */
    public java.util.concurrent.Future K() {
        return builder.submit();
    }

    /** Decodes to a Bitmap. */
    public g_2 f() {
        return new g_2(manager.asBitmap());
    }

    public g_2 e(DiskCacheStrategy strategy) {
        builder = (RequestBuilder) builder.diskCacheStrategy(strategy);
        return this;
    }

    /** Skips the memory cache. */
    public g_2 u() {
        builder = (RequestBuilder) builder.skipMemoryCache(true);
        return this;
    }

    public g_2 z(Transformation<Bitmap>... transformations) {
        builder = (RequestBuilder) builder.transform(transformations);
        return this;
    }

    /** Placeholder drawable while loading. */
    public g_2 o(int resourceId) {
        builder = (RequestBuilder) builder.placeholder(resourceId);
        return this;
    }

    public void F(ImageView view) {
        builder.into(view);
    }

    /** Loads into target, reporting to listener when given; the served builder delivers on the main thread. */
    public void E(Object target, Object listener, g_2 options, Executor executor) {
        RequestBuilder request = builder;
        if (listener != null) {
            request = request.addListener((RequestListener) listener);
        }
        request.into((Target) target);
    }
}
