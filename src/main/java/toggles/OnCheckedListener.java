package toggles;

import android.view.View;
import android.widget.CompoundButton;

import com.example.test.PdfToolsData.Activity.MergePdfActivity;
import com.example.test.PdfToolsData.Activity.SplitPdfActivity;

/**
 * The password check box of the output dialog (kind 1: merge, any other: split): the password
 * field shows only while it is checked.
 */
public final class OnCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final Object activity;
    public final int kind;

    public OnCheckedListener(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        View passwordInput = kind == 1 ? ((MergePdfActivity) activity).nameInput : ((SplitPdfActivity) activity).nameInput;
        passwordInput.setVisibility(isChecked ? View.VISIBLE : View.GONE);
    }
}
