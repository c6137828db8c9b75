/*
 * Feeds one of the signature sheet's two seek bars into its BrushDrawingView and mirrors the raw
 * progress into the matching label. The constructor's mode picks the bar: 0 for brush size, any
 * other value for opacity.
 */
package app.doclist;

import android.widget.SeekBar;

import com.example.test.View.BrushDrawingView;

public final class BrushSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final int mode;
    public final SignatureDialogFragment owner;

    public BrushSeekBarListener(SignatureDialogFragment signatureDialogFragment, int i) {
        this.mode = i;
        this.owner = signatureDialogFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.mode) {
            case 0: {
                SignatureDialogFragment signatureDialogFragment = this.owner;
                // Progress 0 switches brush drawing off rather than setting a zero size; any other
                // value passes straight through as the size.
                if (i == 0) {
                    signatureDialogFragment.drawingView.setBrushDrawingMode(false);
                } else {
                    BrushDrawingView brushDrawingView = signatureDialogFragment.drawingView;
                    if (brushDrawingView != null) {
                        brushDrawingView.setBrushSize(i);
                    }
                }
                signatureDialogFragment.brushSizeLabel.setText(i + "");
                return;
            }
            default: {
                SignatureDialogFragment signatureDialogFragment = this.owner;
                BrushDrawingView brushDrawingView = signatureDialogFragment.drawingView;
                if (brushDrawingView != null) {
                    // Progress is treated as a percentage and scaled to an 8-bit alpha, truncated
                    // by the cast: 50 gives 0.5 × 255 = 127.5, stored as 127; 100 gives 255.
                    double d = i;
                    Double.isNaN(d);
                    brushDrawingView.setOpacity((int) ((d / 100.0d) * 255.0d));
                }
                signatureDialogFragment.opacityLabel.setText(i + "");
                return;
            }
        }
    }

    /**
     * Neither tracking callback does anything for either mode.
     */
    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.mode) {
        }
    }
}
