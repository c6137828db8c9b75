// Shim for com.google.android.gms.tasks.OnCompleteListener (C4.d_2): i(task) is onComplete.
package C4;

public interface d_2 {
    void i(s_2 task);
}
