// Shim for androidx.lifecycle.LifecycleOwner (androidx.lifecycle.t_2).
package androidx.lifecycle;

public interface t_2 extends LifecycleOwner {
    static t_2 of(LifecycleOwner owner) {
        return owner instanceof t_2 ? (t_2) owner : owner::getLifecycle;
    }
}
