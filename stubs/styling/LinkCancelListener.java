// Stand-in for the rich-text editor's dialog cancel button.
package styling;

import android.content.DialogInterface;

public class LinkCancelListener implements DialogInterface.OnClickListener {
    public final int kind;

    public LinkCancelListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
