// Stand-in for the Facebook SDK (not served): holds only the application context it is given.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static Context applicationContext;

    public static Context getApplicationContext() {
        return applicationContext;
    }
}
