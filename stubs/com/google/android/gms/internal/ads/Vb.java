// Stand-in for the ads SDK's crash reporter: reports go to the log only.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class Vb {
    private static final Vb INSTANCE = new Vb();

    public static Vb a(Context context) {
        return INSTANCE;
    }

    public void b(String where, Throwable error) {
        Log.w("Ads", where, error);
    }
}
