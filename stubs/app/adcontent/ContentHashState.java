// Stand-in for the Google ads content-hash state (Play services ads internals, not served).
package app.adcontent;

import com.google.android.gms.internal.ads.T5_2;

public final class ContentHashState {
    public boolean enabled;
    public final Object lock = new Object();
    public T5_2 thread;

    public boolean isContentHashed() {
        return false;
    }

    public boolean isFetchComplete() {
        return false;
    }
}
