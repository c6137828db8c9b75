package navigation;

import android.app.Activity;

import androidx.activity.OnBackPressedCallback;

/** Back handling of the capture screen (kind 1) and the home screen (kind 2): both close their screen. */
public final class BackPressCallback extends OnBackPressedCallback {
    public final Activity activity;
    public final int kind;

    public BackPressCallback(Activity activity, int kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}
