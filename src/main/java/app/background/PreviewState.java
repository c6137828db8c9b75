/*
 * Plain mutable holder for the ID-card preview screen's activity, pages, bitmap and helpers, with
 * no behaviour of its own. IdCardLauncher reads only its activity.
 */
package app.background;

import android.graphics.Bitmap;
import android.os.Handler;

import com.example.test.Model.core.DocumentManager;
import com.example.test.Model.db.tables.TagTable;

import com.example.test.Activity.Document.IDCardPreviewCollageActivity;
import app.model.DocumentPage;

public final class PreviewState {
    public IDCardPreviewCollageActivity activity;
    public Handler handler;
    public DocumentPage firstPage;
    public DocumentPage secondPage;
    public DocumentPage combinedPage;
    public Bitmap bitmap;
    public String title;
    public int mode;
    public DocumentManager documentManager;
    public TagTable tagTable;
}
