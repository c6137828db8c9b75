// Stand-in for the Facebook SDK's view-tree observer (not served).
package app.viewtree;

import android.app.Activity;

import java.lang.ref.WeakReference;

public class ViewTreeWatcher {
    public final WeakReference<Activity> activityRef;

    public ViewTreeWatcher(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }
}
