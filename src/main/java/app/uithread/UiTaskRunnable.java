package app.uithread;

import android.view.View;
import android.widget.Toast;

import app.preview.SinglePageCropTask;

import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.R;

/**
 * Work for the UI thread. Mode 10: a crop was asked for without all four corners, so the editor
 * comes back and says the crop is invalid.
 */
public final class UiTaskRunnable implements Runnable {
    public final Object target;
    public final int mode;

    public UiTaskRunnable(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public void run() {
        if (mode == 10) {
            SinglePageRegionAdjustmentActivity activity = ((SinglePageCropTask) target).activity;
            activity.progressLayout.setVisibility(View.INVISIBLE);
            activity.editLayout.setVisibility(View.VISIBLE);
            Toast.makeText(activity, activity.getString(R.string.invalid_crop), Toast.LENGTH_LONG).show();
        }
    }
}
