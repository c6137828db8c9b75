package delay;

import com.example.test.Activity.Document.SignatureListActivity;

import com.google.android.material.button.MaterialButtonToggleGroup;

/** Closes the signature options a moment after one was chosen, unchecking it so it can be chosen again. */
public final class DelayedAction implements Runnable {
    public final int buttonId;
    public final int kind;
    public final SignatureListActivity activity;

    public DelayedAction(int buttonId, int kind, SignatureListActivity activity) {
        this.buttonId = buttonId;
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void run() {
        ((MaterialButtonToggleGroup) activity.toggleBinding.toggleGroup).uncheck(buttonId);
        activity.loadingDialog.dismiss();
    }
}
