// Shim for PermissionX's ExplainScope and ForwardScope (permissions.PermissionScope): builder is the request, task the served scope.
package permissions;

import permissionflow.PermissionRequest;

public final class PermissionScope {
    public final PermissionRequest builder;
    public final Object task;

    public PermissionScope(PermissionRequest builder, Object task) {
        this.builder = builder;
        this.task = task;
    }
}
