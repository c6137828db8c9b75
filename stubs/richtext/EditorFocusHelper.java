// Stand-in for the rich-text editor's focus helper; fragment hosts the editor.
package richtext;

import androidx.fragment.app.Fragment;

public class EditorFocusHelper {
    public Fragment fragment;
}
