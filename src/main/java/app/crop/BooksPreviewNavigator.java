/*
 * Navigator for book page previews that counts pages from its own pages list instead of the base
 * items list.
 */
package app.crop;

import com.example.test.Activity.PageEditor.BatchBooksPreviewerActivity;

import app.preview.AbsBatchPagesPreviewActivity;

import java.util.ArrayList;

public final class BooksPreviewNavigator extends PagePreviewNavigator {
    public ArrayList pages;
    public BatchBooksPreviewerActivity activity;

    @Override
    public final int getCount() {
        // Because this override is used, the inherited advance() and onItemsChanged() clamp
        // against pages.size(); pages must be assigned before either of them runs.
        return this.pages.size();
    }

    public BooksPreviewNavigator(AbsBatchPagesPreviewActivity adapter) {
        super(adapter);
    }
}
