// Stand-in for a Google Analytics measurement feature-flag check; there is nothing to check.
package com.google.android.gms.internal.measurement;

public final class a4_2 {
    public static void a() {
    }
}
