// Stand-in for Glide's asset-path fetcher: opens the asset at path.
package fetchers;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class AssetPathFetcher implements DataFetcher {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetPathFetcher(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    /**
     * Opens an InputStream whatever kind is, while Glide's fetcher delivers data through loadData
     * and a callback.
     */
    public InputStream open() throws IOException {
        return assets.open(path);
    }
}
