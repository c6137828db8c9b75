// Stand-in for an ads SDK JavaScript session; finishing it (a) ends nothing, as no ad session runs.
package com.google.android.gms.internal.ads;

public class os {
    public boolean finished;

    public void a() {
        finished = true;
    }
}
