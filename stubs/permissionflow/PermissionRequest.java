// Shim for PermissionX's PermissionBuilder (permissionflow.PermissionRequest): the request as the home screen fills it in; PermissionStep hands it to the served builder.
package permissionflow;

import android.app.Activity;

import com.permissionx.guolindev.callback.RequestCallback;
import com.permissionx.guolindev.request.ExplainScope;
import com.permissionx.guolindev.request.ForwardScope;

import java.util.List;
import java.util.Set;

import rationale.RationaleCallback;

public final class PermissionRequest {
    public Activity activity;
    public int primaryColor;
    public int secondaryColor;
    public int originalOrientation;
    public Set<String> normalPermissions;
    public Set<String> specialPermissions;
    public Set<String> grantedPermissions;
    public Set<String> deniedPermissions;
    public Set<String> permanentlyDeniedPermissions;
    public Set<String> pendingPermissions;
    public Set<String> forwardedPermissions;
    public Set<String> skippedPermissions;
    public Set<String> explainedPermissions;
    public RationaleCallback explainCallback;
    public RationaleCallback forwardCallback;
    public RequestCallback resultCallback;

    public Activity getActivity() {
        return activity;
    }

    /** task is the served scope the dialog belongs to: the reason dialog or the settings dialog. */
    public void showPermissionDialog(Object task, boolean explainReason, List<String> permissions, String message,
            String positiveText, String negativeText) {
        if (task instanceof ExplainScope) {
            ((ExplainScope) task).showRequestReasonDialog(permissions, message, positiveText, negativeText);
        } else {
            ((ForwardScope) task).showForwardToSettingsDialog(permissions, message, positiveText, negativeText);
        }
    }
}
