// Shim for androidx.fragment's DialogFragment (served) under the name the app's dialogs extend,
// with its obfuscated members (M = onCreate step, l0 = setStyle, j0 = dismissInternal) and the
// fields the first commit reads by name.
package fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

public abstract class DialogDismissListener extends DialogFragment {
    public boolean calledSuper;
    /**
     * This field is not tied to setShowsDialog or getShowsDialog, so changing one does not change
     * the other.
     */
    public boolean showsDialog = true;
    public Dialog dialog;
    public Bundle arguments;
    public Bundle D_3;
    public DialogInterface.OnDismissListener dismissListener = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        M(savedInstanceState);
    }

    public void M(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public void l0(int theme) {
        setStyle(STYLE_NORMAL, theme);
    }

    @Override
    public void setArguments(Bundle args) {
        super.setArguments(args);
        this.arguments = args;
        this.D_3 = args;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    public void show(FragmentStack stack, String tag) {
        super.show(stack.manager, tag);
    }

    public boolean isShowing() {
        return getDialog() != null && getDialog().isShowing();
    }

    public boolean isDialogVisible() {
        return isAdded() && isShowing();
    }

    /**
     * fromOnDismiss is ignored here, while DialogFragment's own dismissInternal uses it to avoid
     * calling onDismiss a second time.
     */
    public void hideDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public void j0(boolean allowStateLoss, boolean fromOnDismiss) {
        hideDialog(allowStateLoss, fromOnDismiss);
    }
}
