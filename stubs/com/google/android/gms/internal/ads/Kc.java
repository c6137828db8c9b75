// Stand-in for the ads SDK's remote ad listener (x: an event code).
package com.google.android.gms.internal.ads;

import android.os.RemoteException;

public interface Kc {
    void x(int event) throws RemoteException;
}
