// Stand-in for the Facebook SDK request callback.
package com.facebook;

public interface v_2 {
    void a(B_2 response);
}
