/*
 * Confirmation dialog fragment that fills the dialog_confirm layout from string and boolean
 * entries under fixed keys, then routes button clicks to a DialogCallback. onViewBound reads the
 * keys, finds both buttons and applies the text and visibility. onLayoutInflated then makes this
 * object the click listener of both buttons, so it relies on onViewBound having bound them first.
 * Subclasses such as RemoveItemDialog set listener to themselves.
 */
package dialogs;

import android.os.Bundle;
import android.view.View;

import app.ui.BaseDialogFragment;

import com.example.test.R;
import com.google.android.material.textview.MaterialTextView;

public class ConfirmationDialog extends BaseDialogFragment implements View.OnClickListener
{
    public boolean hideCancel;
    public String description = "";
    public String negativeButtonText = "";
    public String positiveButtonText = "";
    public boolean dismissOnClick = true;

    public MaterialTextView cancelButton;
    public MaterialTextView positiveButton;
    public DialogCallback listener;

    public ConfirmationDialog() {}

    @Override
    public final void M(Bundle savedInstanceState)
    {
        super.M(savedInstanceState);
        this.l0(R.style.SimpleConfirmDialog);
    }

    @Override
    public final int getLayoutId()
    {
        return R.layout.dialog_confirm;
    }

    /**
     * Entries are read only when D_3 is non-null. Otherwise the field defaults stay, so the
     * description is empty and both buttons keep their layout text. A missing HIDE_CANCEL reads as
     * false.
     */
    @Override
    public final void onViewBound(View rootView)
    {
        if(this.D_3 != null)
        {
            String title = this.D_3.getString("TITLE");
            this.description = this.D_3.getString("DES");
            this.hideCancel = this.D_3.getBoolean("HIDE_CANCEL");
            boolean noTitle = this.D_3.getBoolean("NO_TITLE", false);
            this.positiveButtonText = this.D_3.getString("POS_BUTTON_TEXT", "");
            this.negativeButtonText = this.D_3.getString("NEG_BUTTON_TEXT", "");
        }
        this.cancelButton = rootView.findViewById(R.id.cancelButton);
        this.positiveButton = rootView.findViewById(R.id.confirmationButton);
        MaterialTextView materialTextView = ((MaterialTextView) rootView.findViewById(R.id.descriptionTextView));
        materialTextView.setText(this.description);
        if(this.hideCancel)
            this.cancelButton.setVisibility(View.GONE);
        // An empty string means no override, so the layout's own button label is kept.
        if(!this.positiveButtonText.isEmpty())
            this.positiveButton.setText(this.positiveButtonText);
        if(!this.negativeButtonText.isEmpty())
            this.cancelButton.setText(this.negativeButtonText);
    }

    @Override
    public final void onLayoutInflated()
    {
        this.cancelButton.setOnClickListener(this);
        this.positiveButton.setOnClickListener(this);
    }

    @Override
    public final void onClick(View view)
    {
        // Only the confirmation button reaches the callback. With no listener, a click still falls
        // through to the dismissOnClick check below.
        if(this.listener != null)
        {
            switch(view.getId())
            {
                case(R.id.cancelButton):
                    this.listener.getClass();
                    break;
                case(R.id.confirmationButton):
                    this.listener.onConfirm();
                    break;
            }
        }
        if(this.dismissOnClick) j0(true, false);

    }
}
