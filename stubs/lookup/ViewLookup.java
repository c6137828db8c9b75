// Shim for androidx.viewbinding.ViewBindings under the name lookup.ViewLookup (same class as app.views.ViewFinder).
package lookup;

public class ViewLookup extends app.views.ViewFinder {
}
