// Stand-in for androidx.core's OnApplyWindowInsetsListener, in the form the merged holder uses.
package app.insets;

import android.view.View;
import compat.WindowInsetsInfo;

public interface InsetsListener {
    WindowInsetsInfo onApplyInsets(View view, WindowInsetsInfo insets);
}
