// Stand-in for the Google Mobile Ads interstitial ad implementation (never created: no ad is served).
package com.google.android.gms.internal.ads;

public abstract class Y9 extends I3.a_2 {
    public D3.J_2 c;
}
