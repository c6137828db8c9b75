// Stand-in for the ads SDK's flag registry: every flag keeps its default (off).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class E7_2 {
    public static final z7_2 bb = new z7_2(Boolean.FALSE);
    public static final z7_2 La = new z7_2(Boolean.FALSE);

    public static void a(Context context) {
    }
}
