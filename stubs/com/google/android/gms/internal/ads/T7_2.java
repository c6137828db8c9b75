// Stand-in for an ads SDK flag holder (d: the signal endpoint path, empty by default).
package com.google.android.gms.internal.ads;

public final class T7_2 {
    public static final z7_2 d = new z7_2("");
}
