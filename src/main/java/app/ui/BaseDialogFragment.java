/*
 * Base dialog fragment that inflates the layout from getLayoutId into a dialog without a title
 * bar, then runs the onViewBound and onLayoutInflated hooks. Once the view exists it posts a
 * mode-0 DispatchRunnable, which hides the dialog if dismissPending is set by then. show clears
 * that flag first, and onDismiss clears dialogShown on the controlling activity.
 */
package app.ui;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.preview.AbsBatchPagesPreviewActivity;

import fragments.DialogDismissListener;
import fragments.FragmentStack;

public abstract class BaseDialogFragment extends DialogDismissListener {
    public AbsBatchPagesPreviewActivity dialogController;
    /**
     * Read later by the DispatchRunnable posted from onViewCreated; only a true value there leads
     * to the dialog being hidden.
     */
    public volatile boolean dismissPending = false;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = this.arguments;
        // getInt with a default of -1 treats a missing STYLE_KEY as "no custom animation", so only
        // an explicit style resource replaces the window's animations.
        if (args != null && args.getInt("STYLE_KEY", -1) != -1 && this.dialog.getWindow() != null) {
            this.dialog.getWindow().getAttributes().windowAnimations = this.arguments.getInt("STYLE_KEY");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog != null && dialog.getWindow() != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE; requestFeature has to run before content is
            // added to the window, which is why it comes before inflation.
            this.dialog.getWindow().requestFeature(1);
        }
        View viewInflate = layoutInflater.inflate(getLayoutId(), viewGroup, false);
        onViewBound(viewInflate);
        onLayoutInflated();
        return viewInflate;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Posting defers the dismiss check until the view is attached and creation has finished.
        view.post(new DispatchRunnable(this, 0));
    }

    public void onViewBound(View view) {
    }

    @Override
    public final void show(FragmentStack fragmentStack, String str) {
        // Reset before showing so that a dismiss flagged for an earlier showing cannot hide this
        // one.
        this.dismissPending = false;
        super.show(fragmentStack, str);
    }

    public void onLayoutInflated() {
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        super.onDismiss(dialogInterface);
        LoadingActivity loadingActivity = this.dialogController;
        // dialogController is assigned from outside this class; when it is null there is nothing
        // to reset.
        if (loadingActivity != null) {
            loadingActivity.dialogShown = false;
        }
    }

    public abstract int getLayoutId();
}
