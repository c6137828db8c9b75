// Stand-in for androidx.webkit's JavaScriptReplyProxy implementation: the peer of a reply-proxy boundary object.
package app.bridge;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;

public class ReplyProxy {
    public final JsReplyProxyBoundaryInterface boundary;

    public ReplyProxy(JsReplyProxyBoundaryInterface boundary) {
        this.boundary = boundary;
    }
}
