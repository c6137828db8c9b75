// Stand-in for Play services' lifecycle host activity (also host.HostActivity): an activity that keeps lifecycle callbacks.
package hosting;

import android.app.Activity;
import java.util.ArrayList;

public class HostActivity extends Activity {
    public final ArrayList lifecycleRegistry = new ArrayList();
}
