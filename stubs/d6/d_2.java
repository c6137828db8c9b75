// Stand-in for Firebase Messaging's notification helpers: a (field) numbers pending intents; a (method) checks an icon resource.
package d6;

import android.content.res.Resources;
import java.util.concurrent.atomic.AtomicInteger;

public final class d_2 {
    public static final AtomicInteger a = new AtomicInteger((int) android.os.SystemClock.elapsedRealtime());

    public static boolean a(Resources resources, int resourceId) {
        try {
            return resources.getDrawable(resourceId, null) != null;
        } catch (Resources.NotFoundException e) {
            return false;
        }
    }
}
