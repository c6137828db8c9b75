// Shim for Material's BottomSheetDialogFragment (dialogs.BaseDialogFragment): its dialog is a BottomSheetDialog; n0 is show(manager, tag) on the wrapped manager.
package dialogs;

import android.app.Dialog;
import android.os.Bundle;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;


public class BaseDialogFragment extends BottomSheetDialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BottomSheetDialog(requireContext(), getTheme());
    }

    public void n0(w0.K_2 manager, String tag) {
        show(manager.a, tag);
    }
}
