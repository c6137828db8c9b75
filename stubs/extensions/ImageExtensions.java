// Stand-in for the rich-text editor's image blocks and how their images load.
package extensions;

import com.example.test.R;
import com.github.irshulx.Editor;

import options.PlaceholderOptions;
import transitions.ImageOptions;

public class ImageExtensions {
    public final Editor editor;
    public final Object host;
    public final int layoutRes = R.layout.editor_image_view;
    public int placeholderRes = -1;
    public int errorRes = -1;
    public DrawableTransition transition;
    public PlaceholderOptions requestOptions;
    public ImageOptions transitionOptions;

    public ImageExtensions(Editor editor, Object host) {
        this.editor = editor;
        this.host = host;
    }
}
