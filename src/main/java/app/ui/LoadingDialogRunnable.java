/*
 * Performs LoadingActivity's dialog changes on the main thread. Mode 0 hides any current dialog
 * and then shows it; any other mode hides the dialog only if it is showing.
 */
package app.ui;

public final class LoadingDialogRunnable implements Runnable {
    public final LoadingActivity activity;
    public final int mode;

    public LoadingDialogRunnable(LoadingActivity loadingActivity, int mode) {
        this.mode = mode;
        this.activity = loadingActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                LoadingActivity loadingActivity = this.activity;
                // This already runs on the main thread, so hideLoading acts directly instead of
                // posting again.
                loadingActivity.hideLoading();
                loadingActivity.loadingDialog.show(loadingActivity.getSupportFragmentManager(), "LoadingDialog");
                return;
            default:
                LoadingActivity loadingActivity2 = this.activity;
                if (loadingActivity2.loadingDialog.isShowing()) {
                    loadingActivity2.loadingDialog.hideDialog(true, false);
                    return;
                }
                return;
        }
    }
}
