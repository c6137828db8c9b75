// Stand-in for the Facebook SDK's attribution-identifier lookup; there are none without the SDK.
package com.facebook.internal;

import android.content.Context;

public final class h_2 {
    public static c_2 b(Context context) {
        return null;
    }
}
