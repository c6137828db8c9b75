// Stand-in for the Facebook SDK batch callback.
package com.facebook;

public interface d_2 {
    void a(A_2 batch);
}
