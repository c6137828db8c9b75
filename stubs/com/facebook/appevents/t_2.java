// Stand-in for the Facebook SDK's per-session event state: a holds its events, which are never sent.
package com.facebook.appevents;

import com.facebook.internal.c_2;
import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List a = new ArrayList();
    public final c_2 identifiers;
    public final String anonymousId;

    public t_2(c_2 identifiers, String anonymousId) {
        this.identifiers = identifiers;
        this.anonymousId = anonymousId;
    }

    public synchronized void a(f_2 event) {
        a.add(event);
    }
}
