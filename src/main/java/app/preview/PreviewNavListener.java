/*
 * Handles the top bar's show button. It leaves edit mode only when the activity reports the
 * preview ready: it hides the top bar and shows the preview and bottom bars, plus the extra button
 * when that is enabled.
 */
package app.preview;

import android.view.View;
import android.widget.RelativeLayout;

public final class PreviewNavListener implements View.OnClickListener {
    public final AbsBatchPagesPreviewActivity activity;
    public View showButton;
    public RelativeLayout topBar;

    @Override
    public final void onClick(View v) {
        if (v.getId() == 2131361812) {
            // If the preview is not ready, the click changes nothing.
            if (activity.isPreviewReady()) {
                topBar.setVisibility(View.INVISIBLE);
                BottomBarListener b = activity.bottomListener;
                b.previewBar.setVisibility(View.VISIBLE);
                b.bottomBar.setVisibility(View.VISIBLE);
                if (b.activity.showExtraButton) {
                    b.extraButton.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    public PreviewNavListener(AbsBatchPagesPreviewActivity a) {
        activity = a;
    }
}
