// Shim for androidx.fragment.app.FragmentLifecycleCallbacksDispatcher.FragmentLifecycleCallbacksHolder (w0.C_2).
package w0;

import androidx.fragment.app.FragmentManager;

/**
 * Callbacks holder; recursive flag always false.
 */
public final class C_2 {
    public final FragmentManager.FragmentLifecycleCallbacks a;
    public final boolean b;

    public C_2(FragmentManager.FragmentLifecycleCallbacks callback) {
        this.a = callback;
        this.b = false;
    }
}
