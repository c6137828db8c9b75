// Stand-in for the Google Analytics measurement utilities component; nothing is sent to the service.
package analytics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.U_2;
import components.ScopedComponent;
import java.util.concurrent.atomic.AtomicLong;

public class Utils extends ScopedComponent {
    public final AtomicLong randomSeed = new AtomicLong();

    public Utils(Object host) {
        super(host);
    }

    public boolean isDebugApp(String appId, String debugApp) {
        return appId != null && appId.equals(debugApp);
    }

    /** 0: trigger URIs are not supported. */
    public long triggerSupportLevel() {
        return 0L;
    }

    public boolean hasPermission(String permission) {
        return ((Session) host).context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean isReceiverEnabled(Context context) {
        return false;
    }

    public static boolean isServiceEnabled(Context context) {
        return false;
    }

    public static boolean appIdChanged(String gmpAppId, String storedGmpAppId, String admobAppId, String storedAdmobAppId) {
        if (!TextUtils.isEmpty(gmpAppId) || !TextUtils.isEmpty(storedGmpAppId)) {
            return !TextUtils.equals(gmpAppId, storedGmpAppId);
        }
        return !TextUtils.equals(admobAppId, storedAdmobAppId);
    }

    public void sendSessionId(U_2 receiver, Long sessionId) {
        android.os.Bundle bundle = new android.os.Bundle();
        bundle.putLong("r", sessionId);
        try {
            receiver.Z(bundle);
        } catch (android.os.RemoteException e) {
            log().error.logWithArg(e, "Error returning long value to wrapper");
        }
    }

    public boolean isValidName(String kind, String name) {
        return !TextUtils.isEmpty(name) && Character.isLetter(name.charAt(0)) && name.length() <= 40;
    }

    public int clientVersion() {
        return 0;
    }
}
