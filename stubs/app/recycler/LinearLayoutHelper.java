// Shim for the RecyclerView.LayoutManager that the first commit's copy of ItemTouchHelper's edge-scroll task reads, with the RecyclerView it is attached to.
package app.recycler;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutHelper {
    public final RecyclerView recyclerView;
    private final RecyclerView.LayoutManager layoutManager;

    public LinearLayoutHelper(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        this.layoutManager = recyclerView.getLayoutManager();
    }

    public void calculateItemDecorationsForChild(View child, Rect outRect) {
        layoutManager.calculateItemDecorationsForChild(child, outRect);
    }

    public boolean canScrollHorizontally() {
        return layoutManager.canScrollHorizontally();
    }

    public boolean canScrollVertically() {
        return layoutManager.canScrollVertically();
    }
}
