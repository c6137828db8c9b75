// Stand-in for the rich-text editor's touch on an image block: the block takes the focus.
package extensions;

import android.view.MotionEvent;
import android.view.View;

public class TouchListener implements View.OnTouchListener {
    public final ImageExtensions extensions;
    public final View block;

    public TouchListener(ImageExtensions extensions, View block) {
        this.extensions = extensions;
        this.block = block;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            extensions.editor.setActiveView(block);
        }
        return false;
    }
}
