// Shim for androidx.fragment.app.FragmentManager (w0.K_2): wraps the served manager that a FragmentActivity hands out.
package w0;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

public final class K_2 {
    public final FragmentManager a;
    /** Lifecycle callbacks dispatcher: a C_2 added to l.y is registered with the served manager. */
    public final Callbacks l = new Callbacks();
    /** Whether the manager was already destroyed when wrapped. */
    public final boolean G;

    public K_2(FragmentManager manager) {
        this.a = manager;
        this.G = manager.isDestroyed();
    }

    public Fragment B(String tag) {
        return a.findFragmentByTag(tag);
    }

    public boolean L() {
        return a.isStateSaved();
    }

    public u_2 W(Fragment fragment) {
        Fragment.SavedState state = a.saveFragmentInstanceState(fragment);
        return state == null ? null : new u_2(state);
    }

    public final class Callbacks {
        public final CopyOnWriteArrayList<C_2> y = new CopyOnWriteArrayList<C_2>() {
            @Override
            public boolean add(C_2 holder) {
                a.registerFragmentLifecycleCallbacks(holder.a, holder.b);
                return super.add(holder);
            }
        };
    }
}
