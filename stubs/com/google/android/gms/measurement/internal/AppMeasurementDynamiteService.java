// Stand-in for the Google Analytics dynamite service; x is its session.
package com.google.android.gms.measurement.internal;

import analytics.Session;

public class AppMeasurementDynamiteService {
    public Session x;
}
