/*
 * Gives each item of a two-column RecyclerView full spacing on its outer side and half on its
 * inner side, top spacing for the first row and bottom spacing for every item.
 */
package app.pdf;

import O0.O_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SpacingDecoration extends O_2 {
   public final int spacing;

   public SpacingDecoration(int spacing) {
      this.spacing = spacing;
   }

   @Override
   public final void e(Rect outRect, View view, RecyclerView parent) {
      RecyclerView.ViewHolder holder = parent.getChildViewHolder(view);
      int index;
      if (holder != null) {
         index = holder.getAbsoluteAdapterPosition();
      } else {
         index = -1;
      }

      // two-column grid: split the spacing between neighbouring cells
      int position = index % 2;
      // With spacing 16, index 4 gets 16 left and 8 right, and index 5 gets 8 left and 16 right.
      outRect.left = this.spacing - position * this.spacing / 2;
      outRect.right = (position + 1) * this.spacing / 2;
      if (index < 2) {
         outRect.top = this.spacing;
      }

      outRect.bottom = this.spacing;
   }
}
