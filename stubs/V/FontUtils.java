// Shim for androidx.core.content.res.ResourcesCompat.getFont (V.FontUtils).
package V;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontUtils {
    private FontUtils() {
    }

    public static Typeface getFont(Context context, int id) {
        return ResourcesCompat.getFont(context, id);
    }
}
