// Shim for androidx.recyclerview.widget.PagerSnapHelper (app.layout.TargetViewFinder): findTargetView is findSnapView.
package app.layout;

import android.view.View;

import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

public class TargetViewFinder extends PagerSnapHelper {
    /** kind selects among the snap helpers R8 merged into one class; only the pager one is used. */
    public TargetViewFinder(int kind) {
    }

    public View findTargetView(LinearLayoutHelper layoutManager) {
        return super.findSnapView(layoutManager.a);
    }

    @Override
    public final View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return findTargetView(new LinearLayoutHelper(layoutManager));
    }
}
