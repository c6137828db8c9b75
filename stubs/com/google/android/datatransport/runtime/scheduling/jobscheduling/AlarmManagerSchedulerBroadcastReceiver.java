// Stand-in for Google datatransport's AlarmManagerSchedulerBroadcastReceiver: its static field a is read to initialize the class.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class AlarmManagerSchedulerBroadcastReceiver extends BroadcastReceiver {
    public static int a = 0;

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
