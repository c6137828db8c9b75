// Stand-in for Glide's asset and resource model loaders.
package loader;

import android.content.res.AssetManager;
import android.content.res.Resources;

public class ResourceLoader implements ModelLoader {
    public final Object source;
    public final Object delegate;

    /**
     * kind is ignored; Glide's AssetUriLoader takes no such parameter.
     */
    public ResourceLoader(AssetManager assets, int kind, Fetcher fetcher) {
        source = assets;
        delegate = fetcher;
    }

    public ResourceLoader(Resources resources, ModelLoader uriLoader) {
        source = resources;
        delegate = uriLoader;
    }
}
