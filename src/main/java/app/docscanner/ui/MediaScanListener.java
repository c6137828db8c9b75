/*
 * Receives the completion callback of a MediaScannerConnection scan. scanType chooses a branch,
 * and each branch reads one static field of a screen class into a local.
 */
package app.docscanner.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.example.test.Activity.Document.ShowsImagesActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;
import com.example.test.PdfToolsData.Activity.SplitPdfActivity;

import java.io.File;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {

    /**
     * Values 0 to 2 read ShowsImagesActivity, 3 reads ViewDocumentsActivity, and any other value
     * reads SplitPdfActivity's pdfFile.
     */
    public final int scanType;

    public MediaScanListener(int scanType) {
        this.scanType = scanType;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        switch (scanType) {
            case 0:
                int i = ShowsImagesActivity.DEFAULT_FLAG;
                break;
            case 1:
                int i2 = ShowsImagesActivity.DEFAULT_FLAG;
                break;
            case 2:
                int i3 = ShowsImagesActivity.DEFAULT_FLAG;
                break;
            case 3:
                int i4 = ViewDocumentsActivity.NO_RESULT;
                break;
            default:
                File file = SplitPdfActivity.pdfFile;
                break;
        }
    }
}
