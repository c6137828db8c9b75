// Shim: XMP serialization options (padding: spaces added after the packet).
package xmpoptions;

public class SerializeOptions {
    public int padding;
}
