// Stand-in for the measurement uploader (z: its scheduler); a(time, ...) asks for an upload, which goes nowhere.
package com.google.android.gms.internal.ads;

public class l1_2 {
    public final Object z;
    public long lastRequestTime;

    public l1_2(Object scheduler) {
        z = scheduler;
    }

    public void a(long time, boolean force, boolean fromBackground) {
        lastRequestTime = time;
    }
}
