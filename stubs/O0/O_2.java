// Shim for androidx.recyclerview.widget.RecyclerView.ItemDecoration (O0.O_2): e(outRect, view, parent) is getItemOffsets.
package O0;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * getItemOffsets drops the RecyclerView.State argument before calling e.
 */
public abstract class O_2 extends RecyclerView.ItemDecoration {
    public abstract void e(Rect outRect, View view, RecyclerView parent);

    @Override
    public final void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        e(outRect, view, parent);
    }
}
