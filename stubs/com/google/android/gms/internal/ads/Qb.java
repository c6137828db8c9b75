// Stand-in for the ads SDK's query-info request: no ad service answers, so the callback gets a failure.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import adinfo.AdInfoCallback;

public class Qb {
    public Qb(Context context, int format, Object requestData) {
    }

    public void q(AdInfoCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onFailure("Ad services are not available."));
    }
}
