// Stand-in for a parcelable request sent over a Play services binder.
package parcels;

import android.os.Parcel;

public class ParcelableHolder {
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
