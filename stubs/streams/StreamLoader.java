// Stand-in for Glide's stream model loader over its source.
package streams;

import loaders.ModelLoader;

public class StreamLoader implements ModelLoader {
    public final Object source;

    public StreamLoader(Object source) {
        this.source = source;
    }
}
