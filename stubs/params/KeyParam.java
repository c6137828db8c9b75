// Stand-in for a cipher key parameter.
package params;

public class KeyParam {
    public final byte[] key;

    public KeyParam(byte[] key) {
        this.key = key.clone();
    }
}
