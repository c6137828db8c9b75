/*
 * Navigator for document page previews that adds a handler and the owning docs activity, and
 * counts pages from the inherited items list.
 */
package app.crop;

import android.os.Handler;

import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;

import app.preview.AbsBatchPagesPreviewActivity;

public final class DocsPreviewNavigator extends PagePreviewNavigator {

    public Handler handler;
    public BatchDocsPreviewActivity activity;

    public DocsPreviewNavigator(AbsBatchPagesPreviewActivity adapter) {
        super(adapter);
    }
}
