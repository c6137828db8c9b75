// Shim for PermissionX's ExplainReasonCallback and ForwardToSettingsCallback (rationale.RationaleCallback).
package rationale;

import java.util.ArrayList;
import java.util.List;

import permissions.PermissionScope;

public interface RationaleCallback {
    void showRationale(PermissionScope scope, List deniedList);

    void requestPermissions(PermissionScope scope, ArrayList deniedList);
}
