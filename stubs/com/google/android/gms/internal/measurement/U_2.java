// Stand-in for the Google Analytics result receiver interface (bundle in Z).
package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

public interface U_2 {
    void Z(Bundle result) throws RemoteException;
}
