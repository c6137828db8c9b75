// Stand-in for Glide's asset-path fetcher: opens the asset at path.
package assets;

import android.content.res.AssetManager;
import java.io.IOException;
import java.io.InputStream;

public class AssetFetchTask implements FetchTask {
    public final AssetManager assets;
    public final String path;
    public final int kind;

    public AssetFetchTask(AssetManager assets, String path, int kind) {
        this.assets = assets;
        this.path = path;
        this.kind = kind;
    }

    /**
     * kind is ignored: this always opens a stream, where Glide's file-descriptor fetcher uses
     * openFd.
     */
    public InputStream open() throws IOException {
        return assets.open(path);
    }
}
