/*
 * Holder shared by ImageListAdapter's group and image rows. The adapter fills the view fields
 * after construction and stores the GalleryItem it bound last in boundItem.
 */
package app.documents;

import O0.i0_2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.gallery.GalleryItem;

public final class DocumentViewHolder extends i0_2 {
   public ImageView thumbnail;
  public   ImageView checkIcon;
    public TextView nameText, dateText;
    public ImageView menuIcon;
    public View divider;
    public GalleryItem boundItem;

    public DocumentViewHolder(View itemView) {
        super(itemView);
    }
}
