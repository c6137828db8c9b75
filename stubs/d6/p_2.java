// Stand-in for Firebase Messaging's notification image download: y is the running download, z its result task.
package d6;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.Future;

public class p_2 implements java.io.Closeable {
    public final URL url;
    public Future y;
    public C4.s_2 z;

    public p_2(URL url) {
        this.url = url;
    }

    /**
     * Reads the whole stream with no size cap, whereas Firebase's image download rejects images
     * over one megabyte.
     */
    public Bitmap download() throws IOException {
        try (InputStream in = url.openStream()) {
            Bitmap bitmap = BitmapFactory.decodeStream(in);
            if (bitmap == null) {
                throw new IOException("Failed to decode image: " + url);
            }
            return bitmap;
        }
    }

    @Override
    public void close() {
        if (y != null) {
            y.cancel(true);
        }
    }
}
