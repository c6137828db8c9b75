// Shim for androidx ContentInfoCompat's platform holder: wraps an android.view.ContentInfo (API 31+).
package contentinfo;

import android.view.ContentInfo;

public final class BuilderWrapper {
    public final ContentInfo info;

    public BuilderWrapper(ContentInfo info) {
        this.info = info;
    }
}
