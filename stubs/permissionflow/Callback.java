// Stand-in for PermissionX's chain task (permissionflow.Callback): one step of a permission request, linked to the next step.
package permissionflow;

public abstract class Callback {
    public Callback next;

    public abstract void request();
}
