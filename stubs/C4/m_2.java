// Shim for Play services' completion-listener holder (C4.m_2): runs its listener on its executor until cancelled.
package C4;

import java.util.concurrent.Executor;

public final class m_2 implements d_2 {
    public final Executor a;
    private d_2 listener;

    public m_2(Executor executor, d_2 listener) {
        this.a = executor;
        this.listener = listener;
    }

    public synchronized void cancel() {
        listener = null;
    }

    @Override
    public void i(s_2 task) {
        d_2 current;
        synchronized (this) {
            current = listener;
        }
        if (current != null) {
            current.i(task);
        }
    }
}
