// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (g6.b_2): e is its fetch handler, b its executor; with no server it keeps its defaults.
package g6;

import android.content.Context;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b_2 {
    public final Executor b = Executors.newSingleThreadExecutor();
    public final h6.g_2 e;

    public b_2(Context context) {
        this.e = new h6.g_2(b, new h6.j_2(context.getSharedPreferences("frc_firebase_settings", Context.MODE_PRIVATE)));
    }
}
