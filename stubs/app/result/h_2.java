// Shim for androidx.activity.result.ActivityResultLauncher (app.result.h_2): wraps the launcher that the served registry hands back.
package app.result;

import androidx.activity.result.ActivityResultLauncher;

public class h_2 {
    public final ActivityResultLauncher launcher;

    public h_2(ActivityResultLauncher launcher) {
        this.launcher = launcher;
    }

    public final void a(Object input) {
        launcher.launch(input);
    }
}
