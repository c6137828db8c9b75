/*
 * Handles pinch gestures for ViewDocumentsActivity: it multiplies the stored scale by each step's
 * factor and applies the result to the editor canvas on both axes.
 */
package gestures;

import android.view.ScaleGestureDetector;

import com.example.test.Activity.Document.ViewDocumentsActivity;

/** Pinch zoom of the image editor's canvas, kept between 0.5x and 3x in the activity's scaleFactor. */
public final class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
    public final ViewDocumentsActivity activity;
    public final int kind;

    public ScaleListener(ViewDocumentsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public boolean onScale(ScaleGestureDetector detector) {
        // The clamp keeps the scale within 0.5 to 3. For example, 2.8 times a step of 1.2 gives
        // 3.36, which is stored as 3.0.
        activity.scaleFactor = Math.max(0.5f, Math.min(activity.scaleFactor * detector.getScaleFactor(), 3.0f));
        activity.editorBinding.canvasLayout.setScaleX(activity.scaleFactor);
        activity.editorBinding.canvasLayout.setScaleY(activity.scaleFactor);
        return true;
    }
}
