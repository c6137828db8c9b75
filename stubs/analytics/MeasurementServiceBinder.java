// Stand-in for the Google Analytics measurement service interface.
package analytics;

import android.os.RemoteException;

public interface MeasurementServiceBinder {
    void setCurrentScreen(long screenId, String screenName, String screenClass, String packageName) throws RemoteException;
}
