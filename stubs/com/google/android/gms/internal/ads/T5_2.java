// Stand-in for the ads SDK's content-hash thread (x: started, z: its lock); it computes nothing.
package com.google.android.gms.internal.ads;

public class T5_2 extends Thread {
    public final Object z = new Object();
    public boolean x;
}
