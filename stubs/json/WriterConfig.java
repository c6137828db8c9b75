// Stand-in for the Firebase JSON data encoder settings.
package json;

import java.util.HashMap;
import java.util.Map;

public class WriterConfig {
    public final Map objectEncoders = new HashMap();
    public final Map valueEncoders = new HashMap();
    public Object fallbackEncoder;
    public boolean ignoreNullValues;
}
