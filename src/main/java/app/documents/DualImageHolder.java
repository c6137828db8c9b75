/*
 * Holder exposing two image views. The constructor leaves both null for its creator to assign.
 */
package app.documents;

import O0.i0_2;

import android.view.View;
import android.widget.ImageView;

public final class DualImageHolder extends i0_2 {


    public ImageView icon, image;

    public DualImageHolder(View view) {
        super(view);
    }
}
