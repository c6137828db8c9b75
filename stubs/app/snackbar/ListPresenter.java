// Shim for Material's Snackbar (app.snackbar.ListPresenter, also named notices/ui/app.pager/presenter.ListPresenter): wraps the served Snackbar.
package app.snackbar;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

public class ListPresenter extends presenter.Presenter {
    private final Snackbar snackbar;

    private ListPresenter(Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static ListPresenter make(View view, CharSequence text, int duration) {
        return new ListPresenter(Snackbar.make(view, text, duration));
    }

    public ListPresenter setAction(CharSequence text, View.OnClickListener listener) {
        snackbar.setAction(text, listener);
        return this;
    }

    public void show() {
        snackbar.show();
    }

    @Override
    public void setState(int dismissEvent) {
        // The dismiss event is ignored: Snackbar's own dismiss() always reports
        // DISMISS_EVENT_MANUAL to its callbacks.
        snackbar.dismiss();
    }
}
