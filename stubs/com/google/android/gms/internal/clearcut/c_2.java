// Stand-in for the clearcut logger's application context holder.
package com.google.android.gms.internal.clearcut;

import android.content.Context;

public final class c_2 {
    public static Context g;
}
