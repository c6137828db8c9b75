/*
 * Delayed step of the splash screen that opens the gallery screen through
 * SplashScreenActivity.openGalleryActivity. The three branches run the same code, so the mode
 * passed at construction never changes the outcome. Each run reads INITIAL_STATE before opening
 * the gallery, but the value is not used.
 */
package app.docscanner.ui;

import com.example.test.Activity.Document.SplashScreenActivity;

public final class SplashDelayRunnable implements Runnable {
    public final int mode;
    public final SplashScreenActivity activity;

    public SplashDelayRunnable(SplashScreenActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void run() {
        SplashScreenActivity activity = this.activity;
        switch (mode) {
            case 0: {
                int i = SplashScreenActivity.INITIAL_STATE;
                activity.openGalleryActivity();
                return;
            }
            case 1: {
                int i = SplashScreenActivity.INITIAL_STATE;
                activity.openGalleryActivity();
                return;
            }
            default: {
                int i = SplashScreenActivity.INITIAL_STATE;
                activity.openGalleryActivity();
                return;
            }
        }
    }
}
