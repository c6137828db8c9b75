// Stand-in for the Google ads load listener (Play services ads internals, not served).
package app.ads;

import android.os.RemoteException;

public interface AdLoadListener {
    void onAdFailedToLoad(int code) throws RemoteException;
}
