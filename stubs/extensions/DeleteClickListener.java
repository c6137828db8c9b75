// Stand-in for the rich-text editor's delete button of an image block: removes the block.
package extensions;

import android.view.View;

public class DeleteClickListener implements View.OnClickListener {
    public final ImageExtensions extensions;
    public final View block;
    public final int kind;

    public DeleteClickListener(ImageExtensions extensions, View block, int kind) {
        this.extensions = extensions;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        extensions.editor.getParentView().removeView(block);
    }
}
