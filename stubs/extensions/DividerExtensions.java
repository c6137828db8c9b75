// Stand-in for the rich-text editor's divider lines.
package extensions;

import com.example.test.R;
import com.github.irshulx.Editor;

public class DividerExtensions {
    public final Editor editor;
    public final Object hostHolder;
    public final int layoutRes = R.layout.editor_divider;

    public DividerExtensions(Editor editor, Object hostHolder) {
        this.editor = editor;
        this.hostHolder = hostHolder;
    }
}
