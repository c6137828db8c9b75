// Stand-in for Play services' lifecycle registry constants (internal, not served).
package lifecycle;

public final class RegistryConstants {
    public static final int FLAG = 0;
}
