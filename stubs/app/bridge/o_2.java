// Shim for androidx.webkit.internal.WebViewGlueCommunicator's factory holder (app.bridge.o_2): a is the served WebView provider factory.
package app.bridge;

import androidx.webkit.internal.WebViewGlueCommunicator;
import androidx.webkit.internal.WebViewProviderFactory;

public final class o_2 {
    public static final WebViewProviderFactory a = WebViewGlueCommunicator.getFactory();

    private o_2() {
    }
}
