// Shim for androidx.lifecycle.ViewModel (androidx.lifecycle.S_2): a() is clear().
package androidx.lifecycle;

public abstract class S_2 extends ViewModel {
    public final void a() {
        clear();
    }
}
