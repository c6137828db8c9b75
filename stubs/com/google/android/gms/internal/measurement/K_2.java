// Stand-in for the Install Referrer service binder proxy.
package com.google.android.gms.internal.measurement;

import android.os.IBinder;
import com.google.android.gms.internal.ads.C5_2;

public class K_2 extends C5_2 implements I_2 {
    public K_2(IBinder remote) {
        super(remote, "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");
    }
}
