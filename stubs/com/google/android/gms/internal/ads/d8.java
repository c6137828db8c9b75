// Stand-in for an ads SDK flag holder (h: off by default).
package com.google.android.gms.internal.ads;

public final class d8 {
    public static final z7_2 h = new z7_2(Boolean.FALSE);
}
