// Stand-in for Play services' lifecycle-callback registry of a host activity (internal, not served).
package lifecycle;

public class LifecycleCallbackRegistry {
}
