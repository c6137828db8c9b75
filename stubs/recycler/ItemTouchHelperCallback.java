// Shim for androidx ItemTouchHelper.Callback (recycler.ItemTouchHelperCallback) with the members in the first commit's form.
package recycler;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import app.recycler.RecyclerHolder;

public abstract class ItemTouchHelperCallback extends ItemTouchHelper.Callback {
    public int selectedPosition;
    private int fromPosition;
    private int lastX;
    private int lastY;

    public abstract int getMovementFlags();

    public abstract boolean onMove(RecyclerHolder viewHolder, RecyclerHolder target);

    public void onSelectedChanged(int actionState) {
    }

    public void onMoved(RecyclerView recyclerView, RecyclerHolder viewHolder, RecyclerHolder target, int toPosition) {
        super.onMoved(recyclerView, viewHolder, fromPosition, target, toPosition, lastX, lastY);
    }

    /** The scroll step while a dragged item is held past the list's edge. */
    public int computeScroll(RecyclerView recyclerView, int viewSize, int outOfBounds, long msSinceStartScroll) {
        return interpolateOutOfBoundsScroll(recyclerView, viewSize, outOfBounds, recyclerView.getWidth(), msSinceStartScroll);
    }

    @Override
    public final int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        return getMovementFlags();
    }

    @Override
    public final boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        return onMove((RecyclerHolder) viewHolder, (RecyclerHolder) target);
    }

    @Override
    public final void onMoved(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, int fromPos,
            RecyclerView.ViewHolder target, int toPos, int x, int y) {
        fromPosition = fromPos;
        lastX = x;
        lastY = y;
        onMoved(recyclerView, (RecyclerHolder) viewHolder, (RecyclerHolder) target, toPos);
    }

    @Override
    public final void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        onSelectedChanged(actionState);
    }

    /**
     * Empty here, where ItemTouchHelper.Callback leaves onSwiped abstract, so a swipe is ignored
     * unless a subclass overrides it.
     */
    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
