// Shim for androidx ColorUtils' luminance (colortools.ColorMath).
package colortools;

import androidx.core.graphics.ColorUtils;

public final class ColorMath {
    private ColorMath() {
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
