// Shim for the API 26 notification-channel calls that Firebase Messaging's fallback channel uses.
package com.facebook.ads.internal.dynamicloading;

import android.app.NotificationChannel;
import android.app.NotificationManager;

public final class b_2 {
    private static final String FALLBACK_CHANNEL = "fcm_fallback_notification_channel";

    public static NotificationChannel c(NotificationManager manager) {
        return manager.getNotificationChannel(FALLBACK_CHANNEL);
    }

    public static NotificationChannel e(String label) {
        return new NotificationChannel(FALLBACK_CHANNEL, label, NotificationManager.IMPORTANCE_DEFAULT);
    }
}
