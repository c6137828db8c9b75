/*
 * A RecyclerHolder for a tab's view that only adds the constant DEFAULT_INDEX, set to 0.
 */
package app.tabs;

import app.recycler.RecyclerHolder;

import android.view.View;

public final class TabViewHolder extends RecyclerHolder {

    public static final int DEFAULT_INDEX = 0;


    public TabViewHolder(View view) {
        super(view);
    }
}
