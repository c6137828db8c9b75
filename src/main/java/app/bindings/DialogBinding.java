/*
 * Holds the document list fragment's root and its sort, filter, empty-state and list views as
 * plain Object references, plus an int kind, all fixed at construction.
 */
package app.bindings;

/** View binding of the document list fragment. */
public class DialogBinding {
    public final Object root;
    public final Object docSort;
    public final Object docFilter;
    public final Object noFileLayout;
    public final Object recyclerView;
    public final int kind;

    public DialogBinding(Object root, Object docSort, Object docFilter, Object noFileLayout, Object recyclerView, int kind) {
        this.root = root;
        this.docSort = docSort;
        this.docFilter = docFilter;
        this.noFileLayout = noFileLayout;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }
}
