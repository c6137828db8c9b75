package app.documents;

import android.view.View;
import android.widget.TextView;

import app.recycler.RecyclerHolder;

/** Row holder of DocumentAdapter: the row's text and the position it was last bound to. */
public final class ListAdapterHolder extends RecyclerHolder {
    public int position;
    public TextView textView;

    public ListAdapterHolder(View itemView) {
        super(itemView);
    }
}
