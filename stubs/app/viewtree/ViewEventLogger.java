// Stand-in for the Facebook SDK's view-event logger (not served): events go nowhere.
package app.viewtree;

import android.view.View;

public final class ViewEventLogger {
    public static void logEvent(View view, View root, String activityName) {
    }
}
