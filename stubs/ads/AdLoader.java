// Stand-in for the ad SDK's native ad loader; its delegate is the remote loader, absent here.
package ads;

import android.content.Context;
import android.os.RemoteException;

public class AdLoader {
    public Context context;
    public Delegate delegate;

    public interface Delegate {
        void load(Object request) throws RemoteException;
    }
}
