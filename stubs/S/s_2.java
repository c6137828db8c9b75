// Shim for NotificationCompat.Builder with its fields in the obfuscated form: a() builds through the served builder.
package S;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import androidx.core.app.NotificationCompat;

/**
 * Fields are only collected, and a() alone passes them to a NotificationCompat.Builder.
 */
public class s_2 {
    private static final int MAX_LENGTH = 5120;

    public final Notification s = new Notification();
    public CharSequence e;
    public CharSequence f;
    public PendingIntent g;
    public int i;
    public int j;
    public boolean m;
    public int o;
    public int p_3;
    public boolean k_2;
    private final Context context;
    private final String channelId;
    private Object style;
    private Bitmap largeIcon;
    private boolean autoCancel;

    public s_2(Context context, String channelId) {
        this.context = context;
        this.channelId = channelId;
        s.when = System.currentTimeMillis();
        s.audioStreamType = -1;
        j = 0;
    }

    public static CharSequence b(CharSequence text) {
        return text != null && text.length() > MAX_LENGTH ? text.subSequence(0, MAX_LENGTH) : text;
    }

    public void e(Object style) {
        this.style = style;
    }

    public void c(boolean autoCancel) {
        this.autoCancel = autoCancel;
    }

    public void d(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public Notification a() {
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setContentTitle(e).setContentText(f).setContentIntent(g).setNumber(i).setPriority(j)
                .setLocalOnly(m).setColor(o).setVisibility(p_3).setShowWhen(k_2).setWhen(s.when)
                .setSmallIcon(s.icon).setTicker(s.tickerText).setDeleteIntent(s.deleteIntent)
                .setAutoCancel(autoCancel).setLargeIcon(largeIcon);
        if (s.sound != null) {
            builder.setSound(s.sound);
        }
        if (s.vibrate != null) {
            builder.setVibrate(s.vibrate);
        }
        builder.setLights(s.ledARGB, s.ledOnMS, s.ledOffMS);
        builder.setDefaults(s.defaults);
        if (style instanceof q_2) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(((q_2) style).y));
        } else if (style instanceof p_2 && ((p_2) style).y != null) {
            builder.setStyle(new NotificationCompat.BigPictureStyle().bigPicture(((p_2) style).y.getBitmap()));
        }
        return builder.build();
    }
}
