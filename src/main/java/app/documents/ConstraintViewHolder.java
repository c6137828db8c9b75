/*
 * Row holder that exposes an image, a layout and two text views as public fields. The constructor
 * leaves all of them null, so its creator must assign them.
 */
package app.documents;

import O0.i0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ConstraintViewHolder extends i0_2 {

   public ImageView thumbImage;
     public ConstraintLayout parentLayout;
    public TextView thumbTitle, thumbDetails;


    public ConstraintViewHolder(View itemView) {
        super(itemView);
    }
}
