// Stand-in for the Google Analytics install-referrer request: z is its owner, y the package name.
package com.facebook.internal;

public class b_2 {
    public Object z;
    public Object y;
}
