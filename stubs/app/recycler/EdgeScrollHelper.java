// Shim: androidx ItemTouchHelper (drag to reorder, scrolling at the list edges) under the first commit's name, with the fields its scroll step reads.
package app.recycler;

import android.graphics.Rect;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class EdgeScrollHelper extends ItemTouchHelper {
    public final recycler.ItemTouchHelperCallback scrollCalculator;
    public RecyclerHolder holder;
    public RecyclerView recyclerView;
    public Runnable scrollRunnable;
    public Rect scrollRect;
    public long lastScrollTime = Long.MIN_VALUE;
    public float lastX;
    public float lastY;
    public float deltaX;
    public float deltaY;

    public EdgeScrollHelper(recycler.ItemTouchHelperCallback callback) {
        super(callback);
        scrollCalculator = callback;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView) {
        super.attachToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    /** The served ItemTouchHelper moves the dragged holder itself after each edge scroll. */
    public void notifyHolder(RecyclerHolder holder) {
    }
}
