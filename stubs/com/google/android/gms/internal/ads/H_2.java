// Stand-in for a media seeker's position holder (a: the position to seek to).
package com.google.android.gms.internal.ads;

public class H_2 {
    public long a;
}
