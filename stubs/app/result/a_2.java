// Shim for androidx.activity.result.ActivityResult as handed to result callbacks (app.result.a_2): x is the result code, y the data.
package app.result;

import android.content.Intent;

public final class a_2 {
    public final int x;
    public final Intent y;

    public a_2(int resultCode, Intent data) {
        this.x = resultCode;
        this.y = data;
    }
}
