// Shim for androidx.webkit's internal feature table.
package app.bridge;

import androidx.webkit.internal.ApiFeature;
import androidx.webkit.internal.WebViewFeatureInternal;

final class Features {
    static final ApiFeature messageArrayBuffer = WebViewFeatureInternal.WEB_MESSAGE_ARRAY_BUFFER;
}
