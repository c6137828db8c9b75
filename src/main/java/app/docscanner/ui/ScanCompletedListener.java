/*
 * Media-scan callback that writes the new name and the scanned path back into the document list
 * row it was created for.
 */
package app.docscanner.ui;

import android.media.MediaScannerConnection;
import android.net.Uri;

import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Model.DocListModel;

import g8.Preconditions;

import java.util.ArrayList;
import java.util.Objects;

public final class ScanCompletedListener implements MediaScannerConnection.OnScanCompletedListener {
    public final int position;
    public final String fileName;
    public final ArrayList files;

    public ScanCompletedListener(int position, String fileName, ArrayList files) {
        this.files = files;
        this.position = position;
        this.fileName = fileName;
    }

    @Override
    public void onScanCompleted(String imagePath, Uri uri) {
        int noAction = GalleryActivity.NO_ACTION;
        ArrayList files = this.files;
        Preconditions.checkNotNull(files);
        int position = this.position;
        // The row index must still point at the same document in files, or another row is changed.
        // The URI is set back to its own value, and the path reported by the scanner becomes the
        // image path.
        Objects.toString(((DocListModel) files.get(position)).getUri());
        ((DocListModel) files.get(position)).setFileName(fileName);
        ((DocListModel) files.get(position)).setUri(((DocListModel) files.get(position)).getUri());
        ((DocListModel) files.get(position)).setImagePath(imagePath);
    }
}
