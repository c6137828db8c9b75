// Shim for androidx.recyclerview.widget.RecyclerView.ViewHolder (O0.i0_2): a is itemView, e the bound item id.
package O0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class i0_2 extends RecyclerView.ViewHolder {
    public final View a;
    /** The item id of the last bind, set by {@link I_2} before it binds this holder. */
    public long e = RecyclerView.NO_ID;

    public i0_2(View itemView) {
        super(itemView);
        this.a = itemView;
    }

    public final int b() {
        return getAbsoluteAdapterPosition();
    }
}
