/*
 * Gesture listener that reports every single tap-up as handled by returning true.
 */
package app.docscanner.ui;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class TapDetectorListener extends GestureDetector.SimpleOnGestureListener {
    public final boolean onSingleTapUp(MotionEvent motionEvent) {
        return true;
    }
}
