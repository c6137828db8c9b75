/*
 * A media-scan completion listener that ignores the scanned path and URI, for callers that need no
 * follow-up.
 */
package app.docscanner.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;


public final class EmptyScanListener implements MediaScannerConnection.OnScanCompletedListener {
   @Override
   public final void onScanCompleted(String path, Uri uri) {
   }
}
