// Shim for androidx.fragment.app.BackStackRecord (w0.a_2): a transaction on a K_2's served manager.
package w0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.o_2;

public final class a_2 {
    public final FragmentTransaction a;

    public a_2(K_2 manager) {
        this.a = manager.a.beginTransaction();
    }

    /** Adds fragment under tag to containerId (0: no container); opcmd 1 is the add operation. */
    public void g(int containerId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != 1) {
            throw new IllegalArgumentException("Unsupported op " + opcmd);
        }
        a.add(containerId, fragment, tag);
    }

    public void i(Fragment fragment) {
        a.remove(fragment);
    }

    public void j(Fragment fragment, o_2 state) {
        a.setMaxLifecycle(fragment, state.a);
    }

    public int d(boolean allowStateLoss) {
        return allowStateLoss ? a.commitAllowingStateLoss() : a.commit();
    }

    public void e() {
        a.commitNow();
    }
}
