// Stand-in for the rich-text editor's style actions.
package models;

public enum EditorAction {
    H1, H2, H3, BOLD, ITALIC, INDENT, OUTDENT, BLOCKQUOTE
}
