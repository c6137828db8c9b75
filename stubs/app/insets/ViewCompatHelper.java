// Stand-in for androidx.core ViewCompat's internal view tag map.
package app.insets;

import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static final WeakHashMap tagMap = new WeakHashMap();
    public static final WeakHashMap viewMap = tagMap;
}
