// Shim for androidx.activity.result.ActivityResultLauncher under the name the activities cast to (result.ResultLauncher); see app.result.h_2.
package result;

import androidx.activity.result.ActivityResultLauncher;

public final class ResultLauncher extends app.result.h_2 {
    public ResultLauncher(ActivityResultLauncher launcher) {
        super(launcher);
    }
}
