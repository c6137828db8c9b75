// Shim for Material's BottomSheetDialogFragment (dialogs.BaseDialogFragment): its dialog is a LoadingDialog; n0 is show(manager, tag) on the wrapped manager.
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.dialogs.LoadingDialog;

public class BaseDialogFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new LoadingDialog(requireContext(), getTheme());
    }

    public void n0(w0.K_2 manager, String tag) {
        show(manager.a, tag);
    }
}
