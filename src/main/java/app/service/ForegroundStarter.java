/*
 * Wraps one of two deferred actions as a Runnable so it can be posted and run later. The
 * constructor chosen fixes the mode and fills the fields, and run reads them back by casting
 * according to that mode. The same fields serve both modes: in mode 1, foregroundId and
 * foregroundType carry the two ints and notification carries the Bundle.
 */
package app.service;

import android.app.Notification;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.work.impl.foreground.SystemForegroundService;

import services.ServiceHolder;

// Mode 0 moves the service to the foreground; mode 1 forwards two ints and a bundle to the holder's callback.
public final class ForegroundStarter implements Runnable {
    public final int mode;
    public final Object service;
    public final int foregroundId;
    /**
     * Typed as Parcelable so it can hold either the Notification of mode 0 or the Bundle of mode
     * 1; run casts it back to match the mode.
     */
    public final Parcelable notification;
    public final int foregroundType;

    public ForegroundStarter(SystemForegroundService service, int foregroundId, Notification notification, int foregroundType) {
        this.mode = 0;
        this.service = service;
        this.foregroundId = foregroundId;
        this.notification = notification;
        this.foregroundType = foregroundType;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // API 29 added the startForeground overload that takes a foreground service type;
                // on older releases the two-argument form is used and foregroundType is not
                // passed.
                if (Build.VERSION.SDK_INT >= 29) {
                    ((SystemForegroundService) this.service).startForeground(this.foregroundId, (Notification) this.notification, this.foregroundType);
                    break;
                } else {
                    ((SystemForegroundService) this.service).startForeground(this.foregroundId, (Notification) this.notification);
                    break;
                }
            // Every mode other than 0 lands here, so the service field must then hold a
            // ServiceHolder.
            default:
                ((ServiceHolder) service).callback.onResult(this.foregroundId, this.foregroundType, (Bundle) this.notification);
                break;
        }
    }

    public ForegroundStarter(ServiceHolder serviceHolder, int foregroundId, int foregroundType, Bundle bundle) {
        this.mode = 1;
        this.service = serviceHolder;
        this.foregroundId = foregroundId;
        this.foregroundType = foregroundType;
        this.notification = bundle;
    }
}
