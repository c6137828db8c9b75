// Stand-in for the rich-text editor's render mode.
package models;

public enum RenderType {
    Editor,
    Renderer
}
