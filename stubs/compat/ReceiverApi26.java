// Shim for the API 26 flag-taking Context.registerReceiver overload.
package compat;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Handler;

public final class ReceiverApi26 {
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter, String permission, Handler handler, int flags) {
        context.registerReceiver(receiver, filter, permission, handler, flags);
    }
}
