// Stand-in for the Facebook SDK's logged-view cache (not served).
package app.viewtree;

import java.util.HashSet;

public final class ViewPathCache {
    public static final HashSet cache = new HashSet();
}
