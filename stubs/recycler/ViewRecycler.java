// Stand-in for RecyclerView.Recycler's view cache as the merged bridge reads it.
package recycler;

import java.util.ArrayList;

public class ViewRecycler {
    public final ArrayList cachedViews = new ArrayList();

    public void recycleCachedViewAt(int index) {
        cachedViews.remove(index);
    }
}
