/*
 * Passes a seek bar's progress to the brush drawing view of a ViewDocumentsActivity, with one
 * listener per bar chosen by the action code given at construction. Each change updates one
 * drawing setting and writes the raw progress into the matching label. The tracking callbacks are
 * empty, so only progress changes have any effect.
 */
package app.docscanner.ui;

import android.widget.SeekBar;

import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.View.BrushDrawingView;

public final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Selects the bar: 0 is brush size, 1 is opacity, and any other value is eraser size.
     */
    public final int action;
    public final ViewDocumentsActivity activity;

    public BrushSeekBarListener(ViewDocumentsActivity viewDocumentsActivity, int i) {
        this.action = i;
        this.activity = viewDocumentsActivity;
    }

    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        ViewDocumentsActivity viewDocumentsActivity = this.activity;
        switch (this.action) {
            case 0:
                // Progress passes straight through as a float size, and the label shows the same
                // integer.
                viewDocumentsActivity.editorBinding.brushDrawingView.setBrushSize((float) i);
                viewDocumentsActivity.editorBinding.brushSizeText.setText(String.valueOf(i));
                return;
            case 1:
                // Progress is a percentage, opacity an alpha value of 0..255
                BrushDrawingView brushDrawingView = viewDocumentsActivity.editorBinding.brushDrawingView;
                // Example: progress 50 gives 50 / 100 * 255 = 127.5, which the int cast truncates
                // to 127. Progress 100 gives 255.
                brushDrawingView.setOpacity((int) (((((double) i) * 1.0d) / 100.0d) * 255.0d));
                viewDocumentsActivity.editorBinding.opacityText.setText(String.valueOf(i));
                return;
            default:
                viewDocumentsActivity.editorBinding.brushDrawingView.setBrushEraserSize((float) i);
                viewDocumentsActivity.editorBinding.eraserSizeText.setText(String.valueOf(i));
                // Unlike the other two bars, the eraser bar also calls showEraserOptions on every
                // progress change.
                viewDocumentsActivity.showEraserOptions();
                return;
        }
    }

    private final void onBrushSizeTrackingStarted(SeekBar seekBar) {
    }

    private final void onBrushSizeTrackingStopped(SeekBar seekBar) {
    }

    private final void onOpacityTrackingStarted(SeekBar seekBar) {
    }

    private final void onOpacityTrackingStopped(SeekBar seekBar) {
    }

    private final void onEraserSizeTrackingStarted(SeekBar seekBar) {
    }

    private final void onEraserSizeTrackingStopped(SeekBar seekBar) {
    }

    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
