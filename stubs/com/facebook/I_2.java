// Stand-in for the Facebook SDK settings check; automatic event logging is off.
package com.facebook;

public final class I_2 {
    public static boolean c() {
        return false;
    }
}
