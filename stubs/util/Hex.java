// Stand-in for a hex-encoding helper's digit table.
package util;

public final class Hex {
    public static final char[] CHARS = "0123456789abcdef".toCharArray();
}
