// Shim for androidx.recyclerview.widget.RecyclerView.ViewHolder under its readable name (app.recycler.RecyclerHolder; also recycler.RecyclerHolder): view is itemView; the flag and position methods reach the served holder's package-private ones.
package app.recycler;

import android.view.View;

import androidx.recyclerview.widget.ViewHolderAccess;

public class RecyclerHolder extends O0.i0_2 {
    public final View view;

    public RecyclerHolder(View itemView) {
        super(itemView);
        this.view = itemView;
    }

    public final boolean shouldIgnore() {
        return ViewHolderAccess.shouldIgnore(this);
    }

    public final boolean isInvalid() {
        return ViewHolderAccess.isInvalid(this);
    }

    public final void addFlags(int flags) {
        ViewHolderAccess.addFlags(this, flags);
    }

    public final void offsetPosition(int offset, boolean applyToPreLayout) {
        ViewHolderAccess.offsetPosition(this, offset, applyToPreLayout);
    }
}
