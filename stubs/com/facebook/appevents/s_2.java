// Stand-in for the Facebook SDK's persisted events: x maps each pair to its events.
package com.facebook.appevents;

import java.util.HashMap;

public class s_2 {
    public final HashMap x = new HashMap();
}
