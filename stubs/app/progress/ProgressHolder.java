// Stand-in for the Facebook SDK's login progress holder (not served).
package app.progress;

import android.view.View;

public class ProgressHolder {
    public View progressView;
}
