// Stand-in for the rich-text editor's control tag (path: the image of an image block).
package models;

import tags.EditorTag;

public class ControlTag extends EditorTag {
    public String path;

    public ControlTag(int type) {
        super(type);
    }
}
