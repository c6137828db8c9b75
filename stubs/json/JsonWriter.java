// Stand-in for the Firebase JSON value writer; hands on to Gson.
package json;

import com.google.gson.GsonBuilder;
import java.io.IOException;
import java.io.Writer;
import java.util.Map;

public class JsonWriter {
    public final Writer output;
    private final boolean ignoreNullValues;

    /**
     * The encoder maps and fallback go unused; Gson encodes values, unlike Firebase, which applies
     * them.
     */
    public JsonWriter(Writer output, Map objectEncoders, Map valueEncoders, Object fallbackEncoder, boolean ignoreNullValues) {
        this.output = output;
        this.ignoreNullValues = ignoreNullValues;
    }

    public JsonWriter add(Object value) throws IOException {
        GsonBuilder builder = new GsonBuilder();
        if (!ignoreNullValues) {
            builder.serializeNulls();
        }
        builder.create().toJson(value, output);
        return this;
    }

    public void close() throws IOException {
        output.flush();
    }
}
