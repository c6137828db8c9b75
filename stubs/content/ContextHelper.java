// Shim for androidx.core's ContextCompat.getSystemService.
package content;

import android.content.Context;
import androidx.core.content.ContextCompat;

public final class ContextHelper {
    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return ContextCompat.getSystemService(context, serviceClass);
    }
}
