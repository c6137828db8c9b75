// Stand-in for the Facebook SDK's view-tree helpers (not served).
package app.viewtree;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;

public final class ViewTreeUtils {
    public static ArrayList<View> getChildren(View root) {
        ArrayList<View> views = new ArrayList<>();
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                views.add(group.getChildAt(i));
                views.addAll(getChildren(group.getChildAt(i)));
            }
        }
        return views;
    }

    public static String getTextOf(View view) {
        return view instanceof TextView ? String.valueOf(((TextView) view).getText()) : "";
    }
}
