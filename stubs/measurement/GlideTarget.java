// Stand-in for a measurement config holder (Play services measurement, not served).
package measurement;

public class GlideTarget {
}
