// Stand-in for a device's external storage layout under Robolectric (android.os.Environment, android.app.ContextImpl): one root, as /storage/emulated/0 on a device.
package device;

import android.content.Context;
import android.os.Environment;
import java.io.File;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's external storage laid out as a device has it: the public folders (Documents,
 * Pictures...) and each app's Android/data/package/files/type folders lie under the one root that
 * getExternalStorageDirectory gives. Registered for every test and the start command in
 * robolectric.properties.
 */
public final class DeviceStorage {

    @Implements(Environment.class)
    public static class ShadowRoot extends ShadowEnvironment {
        @Implementation
        protected static File getExternalStorageDirectory() {
            return getExternalStoragePublicDirectory(null);
        }
    }

    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ShadowAppFolders extends ShadowContextImpl {
        @RealObject
        private Context context;

        @Implementation
        protected File getExternalFilesDir(String type) {
            File files = new File(Environment.getExternalStorageDirectory(), "Android/data/" + context.getPackageName() + "/files");
            File dir = type == null ? files : new File(files, type);
            dir.mkdirs();
            return dir;
        }
    }
}
