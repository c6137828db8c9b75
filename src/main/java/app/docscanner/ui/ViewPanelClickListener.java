/*
 * Click handler for DocCreatorActivity that hides one view found by a fixed id. For any action
 * other than 0, it also finishes the activity.
 */
package app.docscanner.ui;

import android.view.View;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Ui.Common.LockableViewPager;

public final class ViewPanelClickListener implements View.OnClickListener {
    /**
     * 0 only hides the view. Every other value hides it and then closes the screen.
     */
    public final int action;
    public final DocCreatorActivity activity;

    public ViewPanelClickListener(DocCreatorActivity docCreatorActivity, int i) {
        this.action = i;
        this.activity = docCreatorActivity;
    }

    public final void onClick(View view) {
        DocCreatorActivity docCreatorActivity = this.activity;
        switch (this.action) {
            case 0:
                LockableViewPager lockableViewPager = DocCreatorActivity.viewPager;
                docCreatorActivity.findViewById(2131362152).setVisibility(View.GONE);
                return;
            default:
                LockableViewPager lockableViewPager2 = DocCreatorActivity.viewPager;
                docCreatorActivity.findViewById(2131362152).setVisibility(View.GONE);
                // The view is hidden first, and then finish closes the activity.
                docCreatorActivity.finish();
                return;
        }
    }
}
