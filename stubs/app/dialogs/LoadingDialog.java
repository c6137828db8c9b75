// Shim for Material's BottomSheetDialog (app.dialogs.LoadingDialog, also named dialogs.LoadingDialog and L4.LoadingDialog).
package app.dialogs;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public class LoadingDialog extends BottomSheetDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }
}
