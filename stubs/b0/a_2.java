// Stand-in for a Firebase heartbeat clean-up run on the helper's executor; it completes the given task.
package b0;

public class a_2 implements Runnable {
    public final Object helper;
    public final int kind;
    public final C4.i_2 completion;

    public a_2(Object helper, int kind, C4.i_2 completion) {
        this.helper = helper;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        completion.setResult(null);
    }
}
