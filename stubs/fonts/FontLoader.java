// Shim for androidx.core's ResourcesCompat.getFont under the names the app calls.
package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

public final class FontLoader {
    public static Typeface loadFont(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static Typeface loadTypeface(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }
}
