package dialogs;

import android.app.Dialog;
import android.content.Context;

/** A plain dialog shown while work runs. */
public class ProgressDialog extends Dialog {
    public ProgressDialog(Context context) {
        super(context);
    }
}
