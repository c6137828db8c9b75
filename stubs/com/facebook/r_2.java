// Stand-in for the Facebook SDK globals: logging behaviours and the application context, never set here.
package com.facebook;

import android.content.Context;
import java.util.HashSet;

public final class r_2 {
    public static final HashSet a = new HashSet();
    public static Context context;

    public static Context b() {
        return context;
    }
}
