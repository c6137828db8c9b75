// Stand-in for the Google Analytics receiver of trigger broadcasts; it reacts to nothing.
package com.facebook.internal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class d_2 extends BroadcastReceiver {
    public final Object session;

    public d_2(Object session) {
        this.session = session;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
