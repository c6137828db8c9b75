// Stand-in for the Facebook SDK's view helper (not served).
package app.session;

import android.app.Activity;
import android.view.View;

public final class ActivityHelper {
    public static View getRootView(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return null;
        }
        return activity.getWindow().getDecorView().getRootView();
    }
}
