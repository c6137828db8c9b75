/*
 * Re-runs the owner's update for one tracked view whenever a layout change is reported, but only
 * while that view's visibility is 0 (View.VISIBLE); the view argument of the callback itself is
 * ignored.
 */
package app.tabs2;

import android.view.View;

public final class IndicatorLayoutListener implements View.OnLayoutChangeListener {
    public final IndicatorUpdater owner;
    public final View view;

    public IndicatorLayoutListener(IndicatorUpdater updater, View view) {
        this.owner = updater;
        this.view = view;
    }

    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        if (this.view.getVisibility() == 0) {
            this.owner.update(this.view);
        }
    }
}
