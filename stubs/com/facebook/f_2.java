// Stand-in for an obfuscated Facebook SDK task (not served): has nothing to do.
package com.facebook;

public class f_2 {
    public void a() {
    }
}
