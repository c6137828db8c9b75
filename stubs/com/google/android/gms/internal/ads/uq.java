// Stand-in for the ads SDK's JavaScript session service (y: the session holder).
package com.google.android.gms.internal.ads;

public class uq {
    public Object y;
}
