// Stand-in for the rich-text editor's text lines: inserting, focusing and filling them.
package extensions;

import android.view.View;

import com.github.irshulx.Components.CustomEditText;

import core.EditorView;

public class InputExtensions {
    public final EditorView editorCore;
    public final EditorView editor;

    public InputExtensions(EditorView editor) {
        this.editorCore = editor;
        this.editor = editor;
    }

    /** Inserts a new text line at index (the first line shows the placeholder) and focuses it. */
    public CustomEditText insertAt(int index, String text) {
        CustomEditText line = new CustomEditText(editor.getContext());
        line.setTag(EditorView.createTag(EditorView.INPUT));
        line.setBackground(null);
        if (index == 0) {
            line.setHint(editor.getPlaceHolder());
        }
        bindText(line, text);
        line.setOnFocusChangeListener((View view, boolean hasFocus) -> {
            if (hasFocus) {
                editor.setActiveView(view);
            }
        });
        editor.getParentView().addView(line, Math.min(index, editor.getParentChildCount()));
        focusEditText(line);
        return line;
    }

    public void focusEditText(CustomEditText line) {
        line.requestFocus();
        editor.setActiveView(line);
    }

    public static void bindText(CustomEditText line, String text) {
        if (text != null) {
            line.setText(text);
        }
    }
}
