// Stand-in for the Google ads search-ad WebView loader (Play services ads internals, not served):
// its page address is blank, so no ad content is loaded.
package app.background2;

import android.content.Context;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.Q4_2;

import java.util.concurrent.Future;

public class AdWebLoader {
    public Context context;
    public WebView webView;
    public Future signalFuture;
    public Q4_2 signalProcessor;
    public SettingsBundle settings;

    public String baseUrl() {
        return "about:blank";
    }
}
