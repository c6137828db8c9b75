/*
 * A media-scan completion listener for FilterImagesActivity. When a scan finishes it reads the
 * activity's imagePath into a local and changes nothing on the activity or its lists.
 */
package app.docscanner.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.example.test.Activity.Document.FilterImagesActivity;

public final class FilterScanListener implements MediaScannerConnection.OnScanCompletedListener {
    public final FilterImagesActivity activity;

    public FilterScanListener(FilterImagesActivity filterImagesActivity) {
        this.activity = filterImagesActivity;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        String imagePath = this.activity.imagePath;
    }
}
