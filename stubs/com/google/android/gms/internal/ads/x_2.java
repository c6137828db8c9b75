// Stand-in for a media seeker's timestamp search (e) and its end notice (f).
package com.google.android.gms.internal.ads;

public interface x_2 {
    w e(z_2 input, long target);

    void f();
}
