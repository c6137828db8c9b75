// Shim for androidx.core.view.WindowInsetsControllerCompat.Impl (windowcontrol.BarsAppearanceController): the light-bar switches, doing nothing by default.
package windowcontrol;

public abstract class BarsAppearanceController {
    /** kind selects among the implementations R8 merged into one class; subclasses pick their own. */
    public BarsAppearanceController(int kind) {
    }

    public boolean isLightStatusBar() {
        return false;
    }

    public void setLightStatusBar(boolean enabled) {
    }

    public void setLightNavigationBar(boolean enabled) {
    }
}
