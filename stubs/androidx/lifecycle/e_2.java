// Shim for androidx.lifecycle.DefaultLifecycleObserver (androidx.lifecycle.e_2): e(owner) is onStart.
package androidx.lifecycle;

public interface e_2 extends DefaultLifecycleObserver {
    default void e(t_2 owner) {
    }

    @Override
    default void onStart(LifecycleOwner owner) {
        e(t_2.of(owner));
    }
}
