/*
 * Row holder that carries a DateFormatter binding, which the adapter assigns right after creating
 * it.
 */
package app.documents;

import O0.i0_2;

import android.view.View;

import databinding.DateFormatter;

public final class DocumentItemHolder extends i0_2 {
    public DateFormatter binding;

    public DocumentItemHolder(View itemView) {
        super(itemView);
    }
}
