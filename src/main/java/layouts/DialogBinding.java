/*
 * Immutable holder of the organize-PDF screen's views, typed as Object so each user casts them to
 * the view class it expects.
 */
package layouts;

/** View binding of the organize-PDF screen. */
public class DialogBinding {
    public final Object root;
    public final Object backButton;
    public final Object saveButton;
    public final Object recyclerView;
    public final Object loadingLayout;
    public final Object titleText;
    /**
     * kind is only stored here; no code in this class reads it.
     */
    public final int kind;

    public DialogBinding(Object root, Object backButton, Object saveButton, Object recyclerView, Object loadingLayout,
            Object titleText, int kind) {
        this.root = root;
        this.backButton = backButton;
        this.saveButton = saveButton;
        this.recyclerView = recyclerView;
        this.loadingLayout = loadingLayout;
        this.titleText = titleText;
        this.kind = kind;
    }
}
