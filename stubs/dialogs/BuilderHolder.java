// Shim: AlertDialog's builder (params, create) and, built with a duration, the image cross-fade settings.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import appbase.DialogParams;

public class BuilderHolder {
    public final Object params;
    public final int duration;

    public BuilderHolder(Context context) {
        params = new DialogParams(context);
        duration = 0;
    }

    public BuilderHolder(int duration, int kind) {
        params = null;
        this.duration = duration;
    }

    public AlertDialog create() {
        DialogParams p = (DialogParams) params;
        return new AlertDialog.Builder(p.context)
                .setTitle(p.title)
                .setView(p.view)
                .setPositiveButton(p.positiveText, p.positiveListener)
                .setNegativeButton(p.negativeText, p.negativeListener)
                .create();
    }
}
