// Stand-in for a Play services one-way service binder proxy.
package service;

import android.os.IBinder;
import com.google.android.gms.internal.ads.C5_2;

public class Stub extends C5_2 {
    public Stub(IBinder remote, String descriptor) {
        super(remote, descriptor);
    }
}
