// Shim for androidx.lifecycle.LifecycleRegistry (androidx.lifecycle.v_2): wraps a served Lifecycle.
package androidx.lifecycle;

public final class v_2 {
    public final Lifecycle lifecycle;

    public v_2(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public v_2(LifecycleOwner owner) {
        this(new LifecycleRegistry(owner));
    }

    public void a(LifecycleObserver observer) {
        lifecycle.addObserver(observer);
    }

    public void f(LifecycleObserver observer) {
        lifecycle.removeObserver(observer);
    }

    /**
     * d throws ClassCastException unless the wrapped Lifecycle is a LifecycleRegistry.
     */
    public void d(n_2 event) {
        ((LifecycleRegistry) lifecycle).handleLifecycleEvent(event.a);
    }
}
