/*
 * Minimal dialog fragment whose layout is base_layout_simple_dialog. Its M override passes
 * R.style.SimpleDialog to l0 after the superclass call, and it adds no view logic.
 */
package dialogs;

import android.os.Bundle;

import app.ui.BaseDialogFragment;

import com.example.test.R;

public class SimpleDialog extends BaseDialogFragment
{
    public SimpleDialog() {}

    @Override
    public final void M(Bundle savedInstanceState)
    {
        super.M(savedInstanceState);
        this.l0(R.style.SimpleDialog);
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.base_layout_simple_dialog;
    }

}
