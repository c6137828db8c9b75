// Stand-in for an image-load target that receives a drawable.
package images;

import android.graphics.drawable.Drawable;

public interface DrawableTarget {
    void setDrawable(Drawable drawable);
}
