// Stand-in for the ads SDK's click-signal processor (b: its signal source); adds no signals to a URI.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.Uri;

public class Q4_2 {
    public interface Signals {
        String c(Context context) throws R4;
    }

    public final Signals b;

    public Q4_2(Signals b) {
        this.b = b;
    }

    public static Uri d(Uri uri, String signals) throws R4 {
        return uri;
    }
}
