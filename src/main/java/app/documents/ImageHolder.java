/*
 * Holder with one image view, which EffectAdapter assigns after inflating the row.
 */
package app.documents;

import O0.i0_2;

import android.view.View;
import android.widget.ImageView;

public final class ImageHolder extends i0_2 {
    public ImageView image;

    public ImageHolder(View itemView) {
        super(itemView);
    }
}
