// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package loaders;

import android.content.res.AssetManager;
import fetchers.DataFetcher;

public interface Fetcher {
    DataFetcher buildFetcher(AssetManager assets, String path);
}
