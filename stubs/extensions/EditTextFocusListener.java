// Stand-in for the rich-text editor's caption focus: the focused caption becomes the line being edited.
package extensions;

import android.view.View;

import com.github.irshulx.Components.CustomEditText;

public class EditTextFocusListener implements View.OnFocusChangeListener {
    public final ImageExtensions extensions;
    public final CustomEditText caption;
    public final int kind;

    public EditTextFocusListener(ImageExtensions extensions, CustomEditText caption, int kind) {
        this.extensions = extensions;
        this.caption = caption;
        this.kind = kind;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        if (hasFocus) {
            extensions.editor.setActiveView(caption);
        }
    }
}
