// Stand-in for a media seeker's input (A: its position, C: peeked bytes); k skips ahead.
package com.google.android.gms.internal.ads;

public class z_2 {
    public long A;
    public int C;

    public void k(int length) {
        A += length;
    }
}
