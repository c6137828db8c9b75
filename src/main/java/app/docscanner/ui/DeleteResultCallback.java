/*
 * Lets DocumentSortActivity use one object both to label its sort tabs and to handle a delivered
 * a_2 result. When that result's x is -1, the entry at the activity's selectedIndex is removed
 * from pendingItems and a short toast is shown.
 */
package app.docscanner.ui;

import android.widget.Toast;

import com.example.test.Activity.Document.DocumentSortActivity;

import app.result.a_2;
import app.result.b_2;

public final class DeleteResultCallback implements b_2, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy {
    public final DocumentSortActivity activity;

    public DeleteResultCallback(DocumentSortActivity documentSortActivity) {
        this.activity = documentSortActivity;
    }

    /** Names each sort tab after its sort option. */
    @Override
    public void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tab, int position) {
        tab.setText((CharSequence) this.activity.sortOptions.get(position));
    }

    @Override
    public void b(Object resultObj) {
        a_2 result = (a_2) resultObj;
        int sortDefault = DocumentSortActivity.SORT_DEFAULT;
        this.activity.getClass();
        // Any other value of x leaves pendingItems and the screen unchanged.
        if (result.x == -1) {
            this.activity.pendingItems.remove(this.activity.selectedIndex);
            Toast.makeText(this.activity, this.activity.getString(2131886223), Toast.LENGTH_SHORT).show();
        }

    }
}
