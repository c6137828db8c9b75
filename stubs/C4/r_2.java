// Stand-in for Play services' TaskOnStopCallback (C4.r_2): cancels the listeners it holds when its lifecycle fragment stops.
package C4;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public final class r_2 {
    public final ArrayList<WeakReference<m_2>> y = new ArrayList<>();

    public r_2(a4.D_2 fragment) {
        fragment.u0.put("TaskOnStopCallback", this);
    }

    public void onStop() {
        synchronized (y) {
            for (WeakReference<m_2> reference : y) {
                m_2 listener = reference.get();
                if (listener != null) {
                    listener.cancel();
                }
            }
            y.clear();
        }
    }
}
