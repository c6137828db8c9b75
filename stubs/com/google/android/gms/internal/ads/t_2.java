// Stand-in for a media seeker's search map: a converts times to targets; c..f bound the search.
package com.google.android.gms.internal.ads;

public class t_2 {
    public final v_2 a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;

    public t_2(v_2 a, long durationUs, long c, long d, long e, long f) {
        this.a = a;
        this.b = durationUs;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
    }
}
