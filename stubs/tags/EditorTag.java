// Stand-in for the rich-text editor's tag on a line (its kind, style and text color).
package tags;

import java.util.EnumSet;

import models.EditorAction;
import styling.ColorValue;

public class EditorTag {
    public final int type;
    public final EnumSet<EditorAction> styles = EnumSet.noneOf(EditorAction.class);
    public ColorValue textColor;
    public int indent;
    public boolean listItem;
    public boolean ordered;

    public EditorTag(int type) {
        this.type = type;
    }
}
