// Stand-in for Firebase Messaging's image download task: completes the task with the bitmap or the failure.
package B2;

public class g_2 implements Runnable {
    public final d6.p_2 download;
    public final int kind;
    public final C4.i_2 completion;

    public g_2(d6.p_2 download, int kind, C4.i_2 completion) {
        this.download = download;
        this.kind = kind;
        this.completion = completion;
    }

    @Override
    public void run() {
        try {
            completion.setResult(download.download());
        } catch (Exception e) {
            completion.setException(e);
        }
    }
}
