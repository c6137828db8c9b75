/*
 * Base activity that shows or hides one loading dialog from any thread. showLoading and
 * hideLoading record the wanted state in showState, and when called off the main thread they post
 * a LoadingDialogRunnable to the main-looper handler instead of touching the dialog. onResume
 * applies showState to the dialog again. onCreate builds the dialog and then calls initialize,
 * which runs the layout and view hooks in order and adds the activity to ActivityRegistry until
 * onDestroy.
 */
package app.ui;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.base.BaseActivity;

import dialogs.SimpleDialog;

public abstract class LoadingActivity extends BaseActivity {
    public boolean dialogShown;
    public SimpleDialog loadingDialog;
    public Handler mainHandler;
    // 1 while the loading dialog is requested, 2 otherwise
    public int showState;

    public LoadingActivity() {
        this.dialogShown = false;
        this.mainHandler = new Handler(Looper.getMainLooper());
        this.showState = 2;
    }

    public abstract int getLayoutId();

    public final void hideLoading() {
        this.showState = 2;
        Handler handler = this.mainHandler;
        // The dialog may only be changed on the main thread, so other threads post the change to
        // the main-looper handler.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            handler.post(new LoadingDialogRunnable(this, 1));
        } else if (this.loadingDialog.isShowing()) {
            this.loadingDialog.hideDialog(true, false);
        }
    }

    public abstract void initViews();

    public final void initialize(Bundle bundle) {
        // super.onCreate is called here rather than in onCreate, so onCreate must not call it as
        // well.
        super.onCreate(bundle);
        setContentView(getLayoutId());
        setupViews(bundle);
        initViews();
        ActivityRegistry.ACTIVITIES.add(this);
    }

    public final void onResumeInternal() {
        super.onResume();
        this.dialogShown = false;
    }

    public abstract void setupViews(Bundle bundle);

    public final void showLoading() {
        this.showState = 1;
        Handler handler = this.mainHandler;
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            handler.post(new LoadingDialogRunnable(this, 0));
        } else {
            // hideLoading resets showState to 2, so it is set back to 1 before showing. Without
            // that, the next onResume would see 2 with the dialog showing and hide it.
            hideLoading();
            this.showState = 1;
            this.loadingDialog.show(getSupportFragmentManager(), "LoadingDialog");
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        SimpleDialog simpleDialog = new SimpleDialog();
        simpleDialog.setArguments(new Bundle());
        this.loadingDialog = simpleDialog;
        simpleDialog.showsDialog = false;
        Dialog dialog = simpleDialog.dialog;
        if (dialog != null) {
            dialog.setCancelable(false);
        }
        initialize(bundle);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        ActivityRegistry.ACTIVITIES.remove(this);
    }

    @Override
    public void onResume() {
        onResumeInternal();
        // Example: showState 1 with the dialog not showing calls showLoading; showState 2 with the
        // dialog showing calls hideLoading; any other combination leaves the dialog alone.
        if (this.showState == 1) {
            if (!this.loadingDialog.isShowing()) {
                showLoading();
            }
        } else if (this.loadingDialog.isShowing()) {
            hideLoading();
        }
    }
}
