// Stand-in for a Facebook SDK feature-check request (not served): the feature and whom to tell.
package com.facebook.internal;

public class p_2 {
    public Object b;
    public Callback a;

    public interface Callback {
        void d(boolean enabled);
    }
}
