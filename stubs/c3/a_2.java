// Stand-in for a Firebase heartbeat task run on the helper's daily schedule: it starts the helper's clean-up.
package c3;

public class a_2 implements Runnable {
    public final Q1.a_2 helper;
    public final int kind;

    public a_2(Q1.a_2 helper, int kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        helper.d();
    }
}
