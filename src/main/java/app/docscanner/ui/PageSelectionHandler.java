/*
 * A page-change listener for two screens, chosen by mode. In mode 0 the target is a
 * DocCreatorActivity, and the selected page drives both its slider and its selectPage. Any other
 * mode targets an AbsBatchPagesPreviewActivity, whose navigator follows the pager before its page
 * UI is refreshed. The scroll callbacks and the private slide and tap helpers do nothing in either
 * mode.
 */
package app.docscanner.ui;

import app.crop.PagePreviewNavigator;
import app.preview.AbsBatchPagesPreviewActivity;
import app.base.BaseActivity;
import com.example.test.Activity.Document.DocCreatorActivity;
import pager.PageChangeListener;

public final class PageSelectionHandler implements PageChangeListener {
    public final int mode;
    /**
     * Cast in onPageSelected according to mode. An activity of the wrong type throws
     * ClassCastException.
     */
    public final BaseActivity target;

    public PageSelectionHandler(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onLeftSlide(int position, float offset) {
    }

    private final void onLeftTap(int position) {
    }

    private final void onRightSlide(int position, float offset) {
    }

    private final void onRightTap(int position) {
    }

    @Override
    public final void onPageScrolled(int state) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                return;
            default:
                return;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (this.mode) {
            case 0:
                DocCreatorActivity creatorActivity = (DocCreatorActivity) this.target;
                // Sets the slider and then the activity's own selection to the same position, so
                // both stay on the page the pager shows.
                creatorActivity.slider.setSelectedIndex(position);
                creatorActivity.selectPage(position);
                return;
            default:
                AbsBatchPagesPreviewActivity previewActivity = (AbsBatchPagesPreviewActivity) this.target;
                PagePreviewNavigator navigator = previewActivity.pagerAdapter;
                // Only positions from 0 to getCount()-1 are stored. With 3 pages, for example, -1
                // or 3 leaves navigator.position as it was, but updatePageUi still runs.
                if (position >= 0) {
                    if (position <= navigator.getCount() - 1) {
                        navigator.position = position;
                    }
                } else {
                    navigator.getClass();
                }

                previewActivity.updatePageUi();
        }
    }

    @Override
    public final void onPageScrollStateChanged(int state, float offset) {
        int currentMode = this.mode;
        switch (currentMode) {
            case 0:
                return;
            default:
                return;
        }
    }
}
