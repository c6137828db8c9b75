// Shim for the tab view whose badge bounds follow its layout (app.tabs2.IndicatorUpdater): update(view) refreshes them.
package app.tabs2;

import android.view.View;

public interface IndicatorUpdater {
    void update(View view);
}
