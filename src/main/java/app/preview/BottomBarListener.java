/*
 * Handles the bottom bar's clicks for its preview activity; the activity's setupViews fills in the
 * view fields before any click arrives.
 */
package app.preview;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public final class BottomBarListener implements View.OnClickListener {
    public final AbsBatchPagesPreviewActivity activity;
    public View extraButton;
    public RelativeLayout previewBar;
    public RelativeLayout bottomBar;
    public LinearLayout toolbar;

    @Override
    public final void onClick(View v) {
        int i = v.getId();
        AbsBatchPagesPreviewActivity a = activity;
        // The toolbar enters edit mode: swiping is locked, the preview, bottom and extra views are
        // hidden, the subclass hook is called and the top bar is shown.
        if (i == 2131361814) {
            a.pager.setSwipeLocked(true);
            previewBar.setVisibility(View.INVISIBLE);
            bottomBar.setVisibility(View.INVISIBLE);
            if (a.showExtraButton) {
                extraButton.setVisibility(View.INVISIBLE);
            }
            a.onEnterEditMode();
            PreviewNavListener t = a.topListener;
            t.topBar.setVisibility(View.VISIBLE);
            t.activity.getClass();
        } else if (v.getId() == 2131361819) {
            a.onDiscard();
        }
    }

    public BottomBarListener(AbsBatchPagesPreviewActivity a) {
        activity = a;
    }
}
