// Stand-in for the Facebook SDK's dialog holder (not served).
package app.task;

import android.app.Dialog;

public class DialogHost {
    public Dialog dialog;
}
