// Shim for androidx.lifecycle.ProcessLifecycleOwner (androidx.lifecycle.D_2): F is the process owner, C its registry.
package androidx.lifecycle;

public final class D_2 {
    public static final D_2 F = new D_2();

    public final v_2 C = new v_2(ProcessLifecycleOwner.get().getLifecycle());
    /** Started and resumed activity counts and the pause/stop-sent flags; the served owner keeps its own. */
    public int x;
    public int y;
    public boolean z = true;
    public boolean A = true;

    private D_2() {
    }
}
