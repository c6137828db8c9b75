// Shim for the lifecycle observers R8 merged into S0.b_2; kind 4 is viewpager2 FragmentStateAdapter's: every lifecycle event updates the fragments' max lifecycle.
package S0;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.gms.internal.ads.EG;

public final class b_2 implements LifecycleEventObserver {
    public final EG enforcer;
    public final int kind;

    public b_2(EG enforcer, int kind) {
        this.enforcer = enforcer;
        this.kind = kind;
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (kind == 4) {
            enforcer.b(false);
        }
    }
}
