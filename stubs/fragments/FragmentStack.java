// Shim wrapping androidx.fragment's FragmentManager (served) as the merged code names it.
package fragments;

import androidx.fragment.app.FragmentManager;

public final class FragmentStack {
    public final FragmentManager manager;

    public FragmentStack(FragmentManager manager) {
        this.manager = manager;
    }

    public void commitPending(boolean allowStateLoss) {
        manager.executePendingTransactions();
    }
}
