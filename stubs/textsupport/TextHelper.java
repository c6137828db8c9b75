// Stand-in for AppCompat's text helper bound to its view.
package textsupport;

import android.widget.TextView;

public class TextHelper {
    public final TextView view;

    public TextHelper(TextView view) {
        this.view = view;
    }
}
