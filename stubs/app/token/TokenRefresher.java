// Stand-in for Firebase's background token refresher (not served): there is never a token to
// refresh, so it is never ready.
package app.token;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicReference;

import app.tokensource.TokenSource;

public class TokenRefresher {
    public final AtomicReference<TokenInfo> store = new AtomicReference<>();
    public final Object clock = new Object();
    public TokenSource source;
    public final ScheduledExecutorService executor;

    public TokenRefresher(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public boolean isReady() {
        return store.get() != null && source != null;
    }

    public void scheduleNext() {
    }
}
