// Shim for com.google.android.gms.tasks.TaskExecutors (C4.j_2): a is MAIN_THREAD.
package C4;

public final class j_2 {
    public static final q_2 a = new q_2();

    private j_2() {
    }
}
