// Stand-in for a media seeker's search result (a kind, b time, c position).
package com.google.android.gms.internal.ads;

public class w {
    public final int a;
    public final long b;
    public final long c;

    public w(int a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
