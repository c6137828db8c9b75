/*
 * Routes touches on views either to ViewDocumentsActivity or to a DoubleTapTracker, depending on
 * the action code. For codes 0 to 3, the activity's gestureDetector sees each event first. If it
 * reports the event as handled, the confirm dialog opens; otherwise the event goes to ivSecond
 * (codes 0 and 2) or ivfirst (codes 1 and 3). Any other code updates the tracker on each finger
 * lift. Every path returns false, so the touch is never reported as consumed.
 */
package app.docscanner.ui;

import android.view.MotionEvent;
import android.view.View;

import com.example.test.Activity.Document.ViewDocumentsActivity;

import endicon.DoubleTapTracker;

public final class TouchRouter implements View.OnTouchListener {
    public final int action;
    /**
     * This is a ViewDocumentsActivity for codes 0 to 3 and a DoubleTapTracker for any other code.
     * A mismatch fails at the cast.
     */
    public final Object target;

    public TouchRouter(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }

    public final boolean onTouch(View view, MotionEvent motionEvent) {
        ViewDocumentsActivity viewDocumentsActivity;
        switch (this.action) {
            case 0:
                viewDocumentsActivity = (ViewDocumentsActivity) this.target;
                // When the detector handles the event, the image view never receives it.
                if (viewDocumentsActivity.gestureDetector.onTouchEvent(motionEvent)) {
                    viewDocumentsActivity.showConfirmDialog(view);
                    return false;
                }
                viewDocumentsActivity.ivSecond.onTouch(view, motionEvent);
                return false;
            case 1:
                viewDocumentsActivity = (ViewDocumentsActivity) this.target;
                if (viewDocumentsActivity.gestureDetector.onTouchEvent(motionEvent)) {
                    viewDocumentsActivity.showConfirmDialog(view);
                    return false;
                }
                viewDocumentsActivity.ivfirst.onTouch(view, motionEvent);
                return false;
            case 2:
                viewDocumentsActivity = (ViewDocumentsActivity) this.target;
                if (viewDocumentsActivity.gestureDetector.onTouchEvent(motionEvent)) {
                    viewDocumentsActivity.showConfirmDialog(view);
                    return false;
                }
                viewDocumentsActivity.ivSecond.onTouch(view, motionEvent);
                return false;
            case 3:
                viewDocumentsActivity = (ViewDocumentsActivity) this.target;
                if (viewDocumentsActivity.gestureDetector.onTouchEvent(motionEvent)) {
                    viewDocumentsActivity.showConfirmDialog(view);
                    return false;
                }
                viewDocumentsActivity.ivfirst.onTouch(view, motionEvent);
                return false;
            default:
                DoubleTapTracker doubleTapTracker = (DoubleTapTracker) this.target;
                // 1 is MotionEvent.ACTION_UP, so only finger lifts count as taps.
                if (motionEvent.getAction() == 1) {
                    long elapsed = System.currentTimeMillis() - doubleTapTracker.lastTapTime;
                    // A tap more than 300 ms after the previous one does not follow it up
                    if (elapsed < 0L || elapsed > 300L) {
                        doubleTapTracker.tappedRecently = false;
                    }
                    // onTap sees tappedRecently as the check above left it. The flag and the time
                    // are refreshed only after onTap returns, ready for the next tap.
                    doubleTapTracker.onTap();
                    doubleTapTracker.tappedRecently = true;
                    doubleTapTracker.lastTapTime = System.currentTimeMillis();
                }
                return false;
        }
    }
}
