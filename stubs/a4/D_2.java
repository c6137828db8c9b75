// Stand-in for Play services' SupportLifecycleFragmentImpl (a4.D_2): a headless fragment that tells its callbacks when the activity stops.
package a4;

import androidx.fragment.app.Fragment;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class D_2 extends Fragment {
    public static final WeakHashMap x0 = new WeakHashMap();
    /** Set once the fragment is being destroyed, so it is not reused. */
    public boolean J;
    public final Map u0 = Collections.synchronizedMap(new HashMap());

    @Override
    public void onStop() {
        super.onStop();
        for (Object callback : u0.values().toArray()) {
            if (callback instanceof C4.r_2) {
                ((C4.r_2) callback).onStop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        J = true;
    }
}
