// Stand-in for the Facebook SDK's graph-me request callback: c on success, a on failure.
package com.facebook.internal;

import org.json.JSONObject;

public interface F_2 {
    void c(JSONObject jsonObject);

    void a(com.facebook.l error);
}
