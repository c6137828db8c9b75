// Stand-in for Glide's AssetUriLoader.AssetFetcherFactory.
package loader;

import android.content.res.AssetManager;
import assets.FetchTask;

public interface Fetcher {
    FetchTask buildFetcher(AssetManager assets, String path);
}
