/*
 * Makes the loading layout root held by the UiBindings singleton visible and ignores both
 * arguments; if that root is not a LinearLayout, the cast throws.
 */
package app.docscanner.ui;

import bindings.UiBindings;

import android.view.View;
import android.widget.LinearLayout;

import com.example.test.Activity.Document.ToolsActivity;

import java.util.ArrayList;

public final class ShowLayoutAction implements f8.p_2 {
    @Override
    public final Object d(Object obj, Object obj2) {
        ArrayList list = ToolsActivity.itemList;
        ((LinearLayout) UiBindings.getInstance().loadingLayout.root).setVisibility(View.VISIBLE);
        return U7.i_2.a;
    }
}
