// Stand-in for a Firebase token and its expiry (not served).
package app.token;

import java.util.Date;

public final class TokenInfo {
    public final String token;
    public final Date expiresAt;

    public TokenInfo(String token, Date expiresAt) {
        this.token = token;
        this.expiresAt = expiresAt;
    }
}
