// Shim for androidx.recyclerview.widget.GridLayoutManager.SpanSizeLookup (O0.q_2): l(position) is getSpanSize.
package O0;

import androidx.recyclerview.widget.GridLayoutManager;

public abstract class q_2 extends GridLayoutManager.SpanSizeLookup {
    /** kind selects among the lookups R8 merged into one class; subclasses override l themselves. */
    public q_2(int kind) {
    }

    public abstract int l(int position);

    @Override
    public final int getSpanSize(int position) {
        return l(position);
    }
}
