// Stand-in for a Facebook login handler: y is the login client that receives the result; there is no Facebook login here.
package com.facebook.login;

import android.os.Bundle;

public class j_2 {
    public final Client y = new Client();

    public void m(m_2 request, Bundle values) {
        y.c(new n_2(request, null));
    }

    public static class Client {
        public m_2 D_3;
        public n_2 result;

        public void c(n_2 outcome) {
            result = outcome;
        }
    }
}
