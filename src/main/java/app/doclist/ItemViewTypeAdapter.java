/*
 * Maps each position in a gallery item list to a type code: 4 for a group entry and 1 for any
 * other item.
 */
package app.doclist;

import app.gallery.GalleryItem;

import java.util.ArrayList;

public final class ItemViewTypeAdapter extends O0.q_2 {
   public final ArrayList items;

   public ItemViewTypeAdapter(ArrayList items) {
      super(0);
      this.items = items;
   }

   @Override
   public final int l(int position) {
      return ((GalleryItem)this.items.get(position)).isGroup() ? 4 : 1;
   }
}
