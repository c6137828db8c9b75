// Stand-in for the Firebase component runtime (not served): there are no components to refresh.
package component;

public final class ComponentHost {
    public static void refresh(ComponentHost host) {
    }
}
