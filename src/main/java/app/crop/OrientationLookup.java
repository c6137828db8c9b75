/*
 * Static table sized by CaptureModeHelper.values(2); it maps index 1 to 1 and index 0 to 2, so at
 * least two modes must exist.
 */
package app.crop;

import app.util.CaptureModeHelper;

public abstract class OrientationLookup {
    public static final int[] order = new int[CaptureModeHelper.values(2).length];

    static {
        order[1] = 1;
        order[0] = 2;
    }
}
