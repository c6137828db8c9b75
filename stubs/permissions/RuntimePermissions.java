// Shim for PermissionX's permission map (permissions.RuntimePermissions): the permissions that need a request of their own.
package permissions;

import com.permissionx.guolindev.dialog.PermissionMapKt;

import java.util.Set;

public final class RuntimePermissions {
    public static final Set<String> specialPermissions = PermissionMapKt.getAllSpecialPermissions();

    private RuntimePermissions() {
    }
}
