// Stand-in for a media seeker's time-to-target converter.
package com.google.android.gms.internal.ads;

public interface v_2 {
    long h(long timeUs);
}
