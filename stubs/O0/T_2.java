// Shim for androidx.recyclerview.widget.RecyclerView.OnChildAttachStateChangeListener (O0.T_2): a(view) is onChildViewAttachedToWindow.
package O0;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public interface T_2 extends RecyclerView.OnChildAttachStateChangeListener {
    default void a(View view) {
        onChildViewAttachedToWindow(view);
    }
}
