// Stand-in for Material's TabLayoutMediator.PagerAdapterObserver (observers.GestureListener): any adapter change refills the tabs.
package observers;

import androidx.recyclerview.widget.RecyclerView;

import tabs.TabMediator;

public final class GestureListener extends RecyclerView.AdapterDataObserver {
    private final TabMediator mediator;

    /**
     * kind is ignored; Material's adapter observer takes no such parameter.
     */
    public GestureListener(TabMediator mediator, int kind) {
        this.mediator = mediator;
    }

    @Override
    public void onChanged() {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        mediator.populateTabs();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        mediator.populateTabs();
    }
}
