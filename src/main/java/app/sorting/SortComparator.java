package app.sorting;

import com.example.test.Model.DocListModel;

import java.util.Comparator;

/** The document list's default order, newest first, applied after loading (the lists pass kind 5). */
public final class SortComparator implements Comparator<DocListModel> {
    public final int kind;
    private final Comparator<DocListModel> newestFirst = new DocListModel.ByDateNew();

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(DocListModel first, DocListModel second) {
        return newestFirst.compare(first, second);
    }
}
