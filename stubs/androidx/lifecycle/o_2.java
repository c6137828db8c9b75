// Shim for androidx.lifecycle.Lifecycle.State (androidx.lifecycle.o_2): same constants, a is the served state.
package androidx.lifecycle;

public enum o_2 {
    DESTROYED(Lifecycle.State.DESTROYED),
    INITIALIZED(Lifecycle.State.INITIALIZED),
    CREATED(Lifecycle.State.CREATED),
    STARTED(Lifecycle.State.STARTED),
    RESUMED(Lifecycle.State.RESUMED);

    public final Lifecycle.State a;

    o_2(Lifecycle.State state) {
        this.a = state;
    }
}
