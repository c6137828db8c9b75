// Stands in for the image loader's log helper: print(priority, error, message) goes to android.util.Log.
package imageload;

import android.util.Log;

public final class ImageContext {
    public static void print(int priority, Throwable error, String message) {
        Log.println(priority, "ImageLoader", error == null ? message : message + "\n" + Log.getStackTraceString(error));
    }
}
