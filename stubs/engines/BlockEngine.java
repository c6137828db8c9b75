// Stand-in for the AES block engine.
package engines;

public class BlockEngine {
    public final String algorithm = "AES";
}
