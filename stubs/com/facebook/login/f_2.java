// Stand-in for the Facebook SDK's login dialog fragment (not served): has nothing to do.
package com.facebook.login;

public class f_2 {
    public void t0() {
    }
}
