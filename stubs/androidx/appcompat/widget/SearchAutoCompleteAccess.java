// Shim: reaches SearchView.SearchAutoComplete's package-private soft-input step (served appcompat) for the merged copy of its task.
package androidx.appcompat.widget;

public final class SearchAutoCompleteAccess {
    public static void showSoftInputIfNecessary(SearchView.SearchAutoComplete view) {
        view.showSoftInputIfNecessary();
    }
}
