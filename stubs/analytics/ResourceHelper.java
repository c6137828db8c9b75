// Stand-in for the Google Analytics helper that names the package holding google_app_id.
package analytics;

import android.content.Context;

public final class ResourceHelper {
    public static String packageFor(Context context) {
        return context.getPackageName();
    }
}
