// Stands in for an R8-outlined float helper: interpolate(a, b, t, c) = (a - b) * t + c.
package H0;

public final class StringUtils {
    public static float interpolate(float a, float b, float t, float c) {
        return (a - b) * t + c;
    }
}
