// Stand-in for the Google Mobile Ads remote content-callback binder.
package D3;

import android.os.RemoteException;

public interface J_2 {
    void u3(r_2 callback) throws RemoteException;
}
