// Stand-in for the ad SDK's request-parcel builder.
package adrequest;

import android.content.Context;

public final class RequestParcels {
    public static Object create(Context context, AdRequestData data) {
        return data;
    }
}
