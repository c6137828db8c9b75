// Shim for com.google.android.material.internal.ViewUtils (units.DimensionUtils): dpToPx hands on to it.
package units;

import android.content.Context;

import com.google.android.material.internal.ViewUtils;

public final class DimensionUtils {
    private DimensionUtils() {
    }

    public static float dpToPx(Context context, int dp) {
        return ViewUtils.dpToPx(context, dp);
    }
}
