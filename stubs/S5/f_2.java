// Stand-in for Firebase's protobuf encoder context over an output stream.
package S5;

import java.io.OutputStream;
import java.util.Map;

/**
 * Only stores its arguments and encodes nothing.
 */
public class f_2 {
    public final OutputStream output;
    public final Map objectEncoders;
    public final Map valueEncoders;
    public final R5.a_2 fallbackEncoder;

    public f_2(OutputStream output, Map objectEncoders, Map valueEncoders, R5.a_2 fallbackEncoder) {
        this.output = output;
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
    }
}
