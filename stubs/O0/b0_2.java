// Shim for the data observers R8 merged into O0.b0_2 (androidx.recyclerview.widget.RecyclerView.AdapterDataObserver); kind 1 is FragmentStateAdapter's: any change updates the fragments' max lifecycle.
package O0;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.internal.ads.EG;

/**
 * Every range callback falls through to onChanged, which acts only for kind 1, so any other kind
 * ignores all changes.
 */
public final class b0_2 extends RecyclerView.AdapterDataObserver {
    public final EG enforcer;
    public final int kind;

    public b0_2(EG enforcer, int kind) {
        this.enforcer = enforcer;
        this.kind = kind;
    }

    @Override
    public void onChanged() {
        if (kind == 1) {
            enforcer.b(true);
        }
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
        onChanged();
    }

    @Override
    public void onItemRangeInserted(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeRemoved(int positionStart, int itemCount) {
        onChanged();
    }

    @Override
    public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
        onChanged();
    }
}
