/*
 * Holder with one image view, which the constructor leaves null for its creator to assign.
 */
package app.documents;

import O0.i0_2;

import android.view.View;
import android.widget.ImageView;

public final class SingleImageHolder extends i0_2 {
    public ImageView image;

    public SingleImageHolder(View itemView) {
        super(itemView);
    }
}
