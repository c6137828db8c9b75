// Stand-in for the ads SDK's logging and state checks.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class is {
    public static void r(String message, Throwable error) {
        Log.e("Ads", message, error);
    }

    public static <T> T F(T value) {
        if (value == null) {
            throw new IllegalStateException();
        }
        return value;
    }
}
