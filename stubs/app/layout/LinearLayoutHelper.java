// Shim for androidx.recyclerview.widget.RecyclerView.LayoutManager (app.layout.LinearLayoutHelper): wraps the served manager.
package app.layout;

import androidx.recyclerview.widget.RecyclerView;

public final class LinearLayoutHelper {
    public final RecyclerView.LayoutManager a;

    public LinearLayoutHelper(RecyclerView.LayoutManager layoutManager) {
        this.a = layoutManager;
    }
}
