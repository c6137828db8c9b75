// Shim for androidx.activity.result.ActivityResultRegistry.CallbackAndContract (app.result.e_2).
package app.result;

public final class e_2 {
    public final b_2 a;
    public final h.a_2 b;

    public e_2(b_2 callback, h.a_2 contract) {
        this.a = callback;
        this.b = contract;
    }
}
