// Shim: an ICC color profile, checked for the ICC signature.
package pdf;

public class ColorProfile {
    public final byte[] data;

    private ColorProfile(byte[] data) {
        this.data = data;
    }

    public static ColorProfile parse(byte[] data) {
        if (data.length < 128 || data[36] != 'a' || data[37] != 'c' || data[38] != 's' || data[39] != 'p') {
            throw new IllegalArgumentException("Invalid ICC profile");
        }
        return new ColorProfile(data);
    }
}
