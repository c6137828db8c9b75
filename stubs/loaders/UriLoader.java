// Stand-in for Glide's asset-uri and resource loaders.
package loaders;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class UriLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    /**
     * kind is ignored; Glide's AssetUriLoader takes no such parameter.
     */
    public UriLoader(AssetManager assets, int kind, Fetcher fetcher) {
        source = assets;
        delegate = fetcher;
    }

    public UriLoader(Resources resources, ModelLoader fileLoader) {
        source = resources;
        delegate = fileLoader;
    }
}
