// Stand-in for the ads SDK's click-signal exception.
package com.google.android.gms.internal.ads;

public class R4 extends Exception {
    public R4(String message) {
        super(message);
    }
}
