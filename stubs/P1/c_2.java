// Stand-in for Glide's GifDrawable.
package P1;

public abstract class c_2 extends android.graphics.drawable.Drawable {
}
