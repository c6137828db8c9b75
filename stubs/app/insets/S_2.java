// Shim for androidx.core.view.ViewCompat's view map (app.insets.S_2): a is the same map as ViewCompatHelper.tagMap.
package app.insets;

import java.util.WeakHashMap;

public final class S_2 {
    public static final WeakHashMap a = ViewCompatHelper.tagMap;

    private S_2() {
    }
}
