// Stand-in for the Facebook SDK app-events logger; events go nowhere.
package com.facebook.appevents;

import android.content.Context;
import android.os.Bundle;

public class m_2 {
    public final Context context;
    public final String appId;

    public m_2(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    public void f(String eventName, Bundle parameters) {
    }
}
