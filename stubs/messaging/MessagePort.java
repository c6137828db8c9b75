// Stand-in for androidx.webkit's WebMessagePort implementation over its boundary interface.
package messaging;

import org.chromium.support_lib_boundary.WebMessagePortBoundaryInterface;

public class MessagePort {
    public WebMessagePortBoundaryInterface portBoundary;
}
