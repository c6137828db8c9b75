// Stand-in for the Facebook SDK's feature check (not served): no feature is enabled.
package com.facebook.internal;

public final class q_2 {
    public static boolean b(Object feature) {
        return false;
    }
}
