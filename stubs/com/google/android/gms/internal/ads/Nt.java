// Stand-in for an ads SDK overlay event (a: code, b: overlay id).
package com.google.android.gms.internal.ads;

public class Nt {
    public final int a;
    public final String b;

    public Nt(int a, String b) {
        this.a = a;
        this.b = b;
    }
}
