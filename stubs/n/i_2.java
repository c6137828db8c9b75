// Shim for androidx.appcompat.view.SupportMenuInflater (n.i_2).
package n;

import android.content.Context;

import androidx.appcompat.view.SupportMenuInflater;

public class i_2 extends SupportMenuInflater {
    public i_2(Context context) {
        super(context);
    }
}
