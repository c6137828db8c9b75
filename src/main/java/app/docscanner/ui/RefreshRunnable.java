/*
 * Posted runnable that settles the gallery's swipe-refresh indicator and then calls
 * updateEmptyState, chosen by action; SaveRenameClickListener posts action 0 one second after a
 * rename.
 */
package app.docscanner.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.test.Activity.Document.GalleryActivity;

public final class RefreshRunnable implements Runnable {
    public final int action;
    public final GalleryActivity activity;

    public RefreshRunnable(GalleryActivity activity, int mainLayout) {
        this.action = mainLayout;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0: {
                GalleryActivity homeActivity = activity;
                int noAction = GalleryActivity.NO_ACTION;
                // Action 0 acts only when the layout is not refreshing, setting refreshing to
                // false and calling updateEmptyState; while a refresh runs it does nothing.
                if (!((SwipeRefreshLayout) homeActivity.getBinding().swipeRefresh).isRefreshing()) {
                    ((SwipeRefreshLayout) homeActivity.getBinding().swipeRefresh).setRefreshing(false);
                    homeActivity.updateEmptyState();
                    break;
                }
                break;
            }
            default: {
                GalleryActivity homeActivity = activity;
                int noAction = GalleryActivity.NO_ACTION;
                // Any other action acts only while a refresh is running, stopping the spinner
                // before updateEmptyState.
                if (((SwipeRefreshLayout) homeActivity.getBinding().swipeRefresh).isRefreshing()) {
                    ((SwipeRefreshLayout) homeActivity.getBinding().swipeRefresh).setRefreshing(false);
                    homeActivity.updateEmptyState();
                    break;
                }
                break;
            }
        }
    }
}
