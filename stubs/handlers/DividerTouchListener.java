// Stand-in for the rich-text editor's touch on a divider: the divider takes the focus.
package handlers;

import android.view.MotionEvent;
import android.view.View;

import extensions.DividerExtensions;

public class DividerTouchListener implements View.OnTouchListener {
    public final DividerExtensions extensions;
    public final int kind;

    public DividerTouchListener(DividerExtensions extensions, int kind) {
        this.extensions = extensions;
        this.kind = kind;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            extensions.editor.setActiveView(view);
        }
        return false;
    }
}
