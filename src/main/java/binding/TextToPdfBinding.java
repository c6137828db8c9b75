package binding;

/**
 * View binding of the text-to-PDF screen: the editor and the save button.
 */
public final class TextToPdfBinding {
    public Object editor;
    public Object button;
}
