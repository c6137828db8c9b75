// Stand-in for RecyclerView's package-private internals (child list, recycler, state, layout callbacks) as the merged bridge reads them; the served RecyclerView keeps its own private.
package recycler;

import android.content.Context;
import android.view.View;
import app.recycler.RecyclerHolder;
import java.util.ArrayList;

public class RecyclerView extends androidx.recyclerview.widget.RecyclerView {
    public final ChildList B = new ChildList();
    public final ViewRecycler y = new ViewRecycler();
    public final State C0 = new State();
    public boolean F0;
    public boolean G0;
    public LayoutCallbacks J;

    public RecyclerView(Context context) {
        super(context);
    }

    public final ArrayList P0 = new ArrayList();
    public java.util.List a0_3;
    public ItemAnimator I;

    /** The holder of a child view, when it is one of this stand-in's holders. */
    public static Holder K(View view) {
        Object holder = view == null ? null : ((androidx.recyclerview.widget.RecyclerView) view.getParent()).getChildViewHolder(view);
        return holder instanceof Holder ? (Holder) holder : null;
    }

    public static void a(RecyclerView parent, View child, int index, android.view.ViewGroup.LayoutParams params) {
        parent.attachViewToParent(child, index, params);
    }

    public static void c(RecyclerView parent, int index) {
        parent.detachViewFromParent(index);
    }

    public boolean O() {
        return isComputingLayout();
    }

    public String z() {
        return " " + super.toString();
    }

    /** A view holder with its accessibility state (p saved, q pending) and flags (j). */
    public static class Holder extends RecyclerHolder {
        public int p;
        public int q = -1;
        public int j;

        public Holder(View itemView) {
            super(itemView);
        }

        public boolean l() {
            return (j & 256) != 0;
        }

        public boolean q() {
            return shouldIgnore();
        }

        public void a(int flags) {
            j |= flags;
        }
    }

    public interface ItemAnimator {
        void k(Holder holder);
    }

    public class ChildList {
        public final ArrayList hiddenViews = new ArrayList();

        public int getUnfilteredCount() {
            return getChildCount();
        }

        public View getUnfilteredAt(int index) {
            return getChildAt(index);
        }
    }

    public static class State {
        public boolean structureChanged;
    }

    public interface LayoutCallbacks {
        void onItemsAdded(int positionStart, int itemCount);

        void onItemsRemoved(int positionStart, int itemCount);

        void onItemsUpdated(int positionStart, int itemCount);

        void onItemsMoved(int from, int to);
    }
}
