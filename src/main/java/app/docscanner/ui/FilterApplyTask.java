/*
 * Commits a filter edit after a delay. FilterSeekBarListener posts it one second after a bar move.
 * When it runs, it writes the preview filter, and a ColorMatrix built from the same values, into
 * FilterStore at the activity's filterIndex. Both modes do identical work.
 */
package app.docscanner.ui;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import com.example.test.Activity.Document.FilterImagesActivity;
import filters.FilterStore;

public final class FilterApplyTask implements Runnable {
    public final int mode;
    public final FilterImagesActivity activity;
    public final ColorMatrixColorFilter filter;
    public final float[] matrixValues;

    public FilterApplyTask(FilterImagesActivity activity, ColorMatrixColorFilter filter, float[] matrixValues, int mode) {
        this.mode = mode;
        this.activity = activity;
        this.filter = filter;
        this.matrixValues = matrixValues;
    }

    @Override
    public final void run() {
        // filterIndex is read when the task runs, not when it was built. If the filter is switched
        // during the one-second delay, the values are stored under the new index.
        switch (this.mode) {
            case 0:
                ColorMatrix colorMatrix = new ColorMatrix(this.matrixValues);
                int filterIndex = this.activity.filterIndex;
                ColorMatrixColorFilter colorFilter = this.filter;
                // Both lists are written together, so the filter and the matrix at one index stay
                // in step. set needs filterIndex to be an existing index in each list.
                FilterStore.colorFilters.set(filterIndex, colorFilter);
                FilterStore.colorMatrices.set(filterIndex, colorMatrix);
                return;

            default:
                colorMatrix = new ColorMatrix(this.matrixValues);
                filterIndex = this.activity.filterIndex;
                colorFilter = this.filter;
                FilterStore.colorFilters.set(filterIndex, colorFilter);
                FilterStore.colorMatrices.set(filterIndex, colorMatrix);
        }

    }
}
