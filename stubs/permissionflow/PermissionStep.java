// Shim for PermissionX's request chain (permissionflow.PermissionStep): the served PermissionBuilder runs every step of the chain itself, so the first step's request() hands the whole request to it.
package permissionflow;

import androidx.fragment.app.FragmentActivity;

import com.permissionx.guolindev.request.PermissionBuilder;

import java.util.ArrayList;

import permissions.PermissionScope;

public final class PermissionStep extends Callback {
    public final PermissionRequest request;
    public final int kind;

    public PermissionStep(PermissionRequest request, int kind) {
        this.request = request;
        this.kind = kind;
    }

    @Override
    public void request() {
        PermissionRequest r = request;
        PermissionBuilder builder = new PermissionBuilder((FragmentActivity) r.activity, null, r.normalPermissions, r.specialPermissions);
        builder.setDialogTintColor(r.primaryColor, r.secondaryColor);
        builder.onExplainRequestReason((scope, denied) -> r.explainCallback.showRationale(new PermissionScope(r, scope), denied));
        builder.onForwardToSettings((scope, denied) -> r.forwardCallback.requestPermissions(new PermissionScope(r, scope), new ArrayList(denied)));
        builder.request((allGranted, granted, denied) -> {
            r.grantedPermissions.addAll(granted);
            r.deniedPermissions.addAll(denied);
            // The orientation locked by the caller goes back to what it was before the request.
            r.activity.setRequestedOrientation(r.originalOrientation);
            r.resultCallback.onResult(allGranted, granted, denied);
        });
    }
}
