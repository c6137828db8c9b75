// Stand-in for the Facebook login result factory: b makes an error result.
package com.facebook.login;

public class n_2 {
    public final m_2 request;
    public final String error;

    public n_2(m_2 request, String error) {
        this.request = request;
        this.error = error;
    }

    public static n_2 b(m_2 request, String error, String description, String code) {
        return new n_2(request, error + ": " + description);
    }
}
