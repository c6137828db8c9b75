// Stand-in for the Google Analytics measurement initialization parameters: B is the origin, D the extra bundle.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class b0_2 {
    public String B;
    public Bundle D;
}
