// Stand-in for a cipher key-with-IV parameter.
package params;

public class IvParams {
    public byte[] iv;
    public KeyParam key;
}
