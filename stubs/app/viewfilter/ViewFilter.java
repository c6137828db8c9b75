// Stand-in for the Facebook SDK's sensitive-view filter (not served): treats password fields as ignored.
package app.viewfilter;

import android.text.InputType;
import android.view.View;
import android.widget.TextView;

public final class ViewFilter {
    public static boolean isIgnored(View view) {
        return view instanceof TextView && (((TextView) view).getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0;
    }
}
