// Stand-in for the rich-text editor's image focus: the delete button shows while the image has focus.
package extensions;

import android.view.View;

public class ButtonFocusListener implements View.OnFocusChangeListener {
    public final View button;
    public final int kind;

    public ButtonFocusListener(View button, int kind) {
        this.button = button;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        button.setVisibility(hasFocus ? View.VISIBLE : View.GONE);
    }
}
