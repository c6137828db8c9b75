/*
 * Computes per-item offsets for a three-column grid from the index read through each child's view
 * holder. An item with no holder or with a negative index gets zero offsets on all four sides.
 */
package app.docscanner.ui;

import O0.O_2;
import O0.i0_2;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class GridSpacingDecoration extends O_2 {
    @Override
    public final void e(Rect rect, View view, RecyclerView recyclerView) {
        i0_2 holder = (i0_2) recyclerView.getChildViewHolder(view);
        int position = holder != null ? holder.b() : -1;
        if (position >= 0) {
            // Three columns with 24px spacing, top spacing only on the first row
            int column = position % 3;
            // Example: column 0 gets left 24 and right 8, column 1 gets 16 and 16, column 2 gets 8
            // and 24, so each gap between neighbours adds up to 24.
            rect.left = 24 - ((column * 24) / 3);
            rect.right = ((column + 1) * 24) / 3;
            if (position < 3) {
                rect.top = 24;
            }
            rect.bottom = 24;
            return;
        }
        rect.left = 0;
        rect.right = 0;
        rect.top = 0;
        rect.bottom = 0;
    }
}
