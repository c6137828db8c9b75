// Shim for androidx.recyclerview.widget.RecyclerView.Adapter (O0.I_2): maps the obfuscated members to the served adapter.
package O0;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Forwards each final RecyclerView.Adapter callback to a short-named abstract or overridable
 * method. When b is set, it turns on stable ids as the first observer registers, because
 * RecyclerView.Adapter.setHasStableIds throws once observers exist.
 */
public abstract class I_2 extends RecyclerView.Adapter<i0_2> implements recycler.Holder {
    /** Observer registry: a() tells whether any observer is registered. */
    public final Observers a_3 = new Observers();
    /** Stable ids wanted; applied when the first observer (the RecyclerView) registers. */
    public boolean b;

    public abstract int a();

    public long b(int position) {
        return RecyclerView.NO_ID;
    }

    public int c(int position) {
        return 0;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    public final void e(int position) {
        notifyItemChanged(position);
    }

    public void f(RecyclerView recyclerView) {
    }

    public abstract void g(i0_2 holder, int position);

    public abstract i0_2 h(ViewGroup parent, int viewType);

    public void i(RecyclerView recyclerView) {
    }

    public boolean j(i0_2 holder) {
        return false;
    }

    public void k(i0_2 holder) {
    }

    public void l(i0_2 holder) {
    }

    @Override
    public final int getItemCount() {
        return a();
    }

    @Override
    public final long getItemId(int position) {
        return b(position);
    }

    @Override
    public final int getItemViewType(int position) {
        return c(position);
    }

    @Override
    public final void onBindViewHolder(i0_2 holder, int position) {
        holder.e = holder.getItemId();
        g(holder, position);
    }

    @Override
    public final i0_2 onCreateViewHolder(ViewGroup parent, int viewType) {
        return h(parent, viewType);
    }

    @Override
    public final void onAttachedToRecyclerView(RecyclerView recyclerView) {
        f(recyclerView);
    }

    @Override
    public final void onDetachedFromRecyclerView(RecyclerView recyclerView) {
        i(recyclerView);
    }

    @Override
    public final boolean onFailedToRecycleView(i0_2 holder) {
        return j(holder);
    }

    @Override
    public final void onViewAttachedToWindow(i0_2 holder) {
        k(holder);
    }

    @Override
    public final void onViewRecycled(i0_2 holder) {
        l(holder);
    }

    @Override
    public void registerAdapterDataObserver(RecyclerView.AdapterDataObserver observer) {
        if (b && !hasObservers()) {
            setHasStableIds(true);
        }
        super.registerAdapterDataObserver(observer);
    }

    public final class Observers {
        public boolean a() {
            return hasObservers();
        }

        public void registerObserver(RecyclerView.AdapterDataObserver observer) {
            registerAdapterDataObserver(observer);
        }

        public void unregisterObserver(RecyclerView.AdapterDataObserver observer) {
            unregisterAdapterDataObserver(observer);
        }
    }
}
