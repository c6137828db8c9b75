// Shim: the image loader's request, handed on to Glide's RequestBuilder.
package core;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.RequestBuilder;

import extensions.DrawableTransition;
import options.PlaceholderOptions;
import scaling.FitTransform;
import scaling.ScaleStrategy;
import transitions.ImageOptions;

public class ImageRequest {
    public RequestBuilder<Drawable> builder;
    public ImageOptions transitionOptions;
    public ImageRequest thumbnailRequest;

    public ImageRequest(RequestBuilder<Drawable> builder) {
        this.builder = builder;
    }

    /**
     * Ignores all three arguments and always applies fitCenter, whereas Glide's scale-only
     * transform applies the given downsample strategy and transformation.
     */
    public Object applyScaling(ScaleStrategy strategy, FitTransform transform, boolean cropToFit) {
        builder = builder.fitCenter();
        return this;
    }

    public ImageRequest copy() {
        ImageRequest copy = new ImageRequest(builder.clone());
        copy.transitionOptions = transitionOptions;
        copy.thumbnailRequest = thumbnailRequest;
        return copy;
    }

    public ImageRequest withTransition(DrawableTransition transition) {
        builder = builder.transition(transition.options);
        return this;
    }

    public ImageRequest applyOptions(PlaceholderOptions options) {
        builder = builder.apply(options.options);
        return this;
    }

    public void into(ImageView view) {
        builder.into(view);
    }
}
