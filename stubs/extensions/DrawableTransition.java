// Stand-in for the rich-text editor's image transition: a cross-fade through Glide.
package extensions;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class DrawableTransition {
    public final DrawableTransitionOptions options = DrawableTransitionOptions.withCrossFade();
}
