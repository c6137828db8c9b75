package popup;

/**
 * The item popup menu's click listener: kind 1 serves the document list, other kinds the
 * gallery; adapter, position and model name the item the menu was opened for.
 */
public class PopupClickListener {
    public final int kind;
    public final Object adapter;
    public final int position;
    public final Object model;

    public PopupClickListener(int kind, Object adapter, int position, Object model) {
        this.kind = kind;
        this.adapter = adapter;
        this.position = position;
        this.model = model;
    }
}
