// Shim for a RecyclerView adapter's change notifications.
package recycler;

import androidx.recyclerview.widget.RecyclerView;

public class ChangeNotifier {
    public final RecyclerView.Adapter adapter;

    public ChangeNotifier(RecyclerView.Adapter adapter) {
        this.adapter = adapter;
    }

    public void notifyRemoved(int position) {
        adapter.notifyItemRemoved(position);
    }

    public void notifyRangeChanged(int positionStart, int itemCount) {
        adapter.notifyItemRangeChanged(positionStart, itemCount);
    }
}
