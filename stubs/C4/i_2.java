// Shim for com.google.android.gms.tasks.TaskCompletionSource (C4.i_2): the served source through tasks.Promise; a is its task.
package C4;

public final class i_2 extends tasks.Promise {
    public final s_2 a = new s_2(getTask());
}
