// Shim for com.bumptech.glide.util.Util.isValidDimensions (sizing.SizeValidator).
package sizing;

import com.bumptech.glide.util.Util;

public final class SizeValidator {
    private SizeValidator() {
    }

    public static boolean isValidSize(int width, int height) {
        return Util.isValidDimensions(width, height);
    }
}
