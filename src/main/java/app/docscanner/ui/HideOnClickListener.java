/*
 * Click handler whose effect is fixed by the action code passed at construction. Codes 0 and 1
 * both hide the unlock panel held by the UiBindings singleton. Code 2 and every other code only
 * read a value or do nothing, so the screen stays as it was.
 */
package app.docscanner.ui;

import bindings.UiBindings;

import android.view.View;

import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.Activity.Document.ViewDocumentsActivity;

import java.util.ArrayList;

public final class HideOnClickListener implements View.OnClickListener {
    /**
     * Read on each click to pick the switch branch; it cannot change after construction.
     */
    public final int action;

    public HideOnClickListener(int action) {
        this.action = action;
    }

    private final void ignoreView(View view) {
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {
                ArrayList list = ToolsActivity.itemList;
                UiBindings.getInstance().unlockPanel.setVisibility(View.GONE);
                return;
            }
            case 1: {
                ArrayList list = ToolsActivity.itemList;
                UiBindings.getInstance().unlockPanel.setVisibility(View.GONE);
                return;
            }
            case 2: {
                int flag = ViewDocumentsActivity.DEFAULT_FLAG;
                return;
            }
            default:
                return;
        }
    }
}
