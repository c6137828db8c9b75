// Stand-in for an ads SDK flag holder (b: content hashing, off by default).
package com.google.android.gms.internal.ads;

public final class Y7_2 {
    public static final z7_2 b = new z7_2(Boolean.FALSE);
}
