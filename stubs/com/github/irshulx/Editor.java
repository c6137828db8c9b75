// Stand-in for the rich-text editor view: styles and lists apply to the line being edited.
package com.github.irshulx;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;

import core.EditorView;
import models.EditorAction;
import tags.EditorTag;

public class Editor extends EditorView {
    public Editor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Index of the line being edited, where new blocks go; the end when no line is. */
    public int h() {
        View active = getActiveView();
        int index = active == null ? -1 : indexOfChild(active);
        return index < 0 ? getChildCount() : index;
    }

    /** Applies a style action to the line being edited. */
    public void u(EditorAction action) {
        View active = getActiveView();
        if (!(active instanceof EditText) || !(active.getTag() instanceof EditorTag)) {
            return;
        }
        EditorTag tag = (EditorTag) active.getTag();
        switch (action) {
            case H1:
            case H2:
            case H3:
                boolean wasSet = tag.styles.contains(action);
                tag.styles.remove(EditorAction.H1);
                tag.styles.remove(EditorAction.H2);
                tag.styles.remove(EditorAction.H3);
                if (!wasSet) {
                    tag.styles.add(action);
                }
                break;
            case INDENT:
                tag.indent++;
                break;
            case OUTDENT:
                tag.indent = Math.max(0, tag.indent - 1);
                break;
            default:
                if (!tag.styles.remove(action)) {
                    tag.styles.add(action);
                }
        }
        restyle((EditText) active, tag);
    }

    /** Makes the line being edited a list item, or a plain line again. */
    public void q(boolean ordered) {
        View active = getActiveView();
        if (active instanceof EditText && active.getTag() instanceof EditorTag) {
            EditorTag tag = (EditorTag) active.getTag();
            tag.listItem = !(tag.listItem && tag.ordered == ordered);
            tag.ordered = ordered;
            restyle((EditText) active, tag);
        }
    }

    private static void restyle(EditText line, EditorTag tag) {
        float size = tag.styles.contains(EditorAction.H1) ? 28 : tag.styles.contains(EditorAction.H2) ? 24
                : tag.styles.contains(EditorAction.H3) ? 20 : 16;
        line.setTextSize(size);
        int style = (tag.styles.contains(EditorAction.BOLD) ? Typeface.BOLD : 0)
                | (tag.styles.contains(EditorAction.ITALIC) ? Typeface.ITALIC : 0);
        line.setTypeface(Typeface.DEFAULT, style);
        // A list item only gains 20 pixels of left padding here, while the library's editor draws
        // a bullet or number beside each item.
        line.setPadding(tag.indent * 30 + (tag.listItem ? 20 : 0), line.getPaddingTop(), line.getPaddingRight(),
                line.getPaddingBottom());
    }
}
