// Stand-in for the rich-text editor's upload status: hides the status text when the timer fires.
package extensions;

import android.view.View;
import android.widget.TextView;

import java.util.TimerTask;

public class UploadTimerTask extends TimerTask {
    public final ImageExtensions extensions;
    public final TextView status;

    public UploadTimerTask(ImageExtensions extensions, TextView status) {
        this.extensions = extensions;
        this.status = status;
    }

    @Override
    public void run() {
        extensions.editor.getActivity().runOnUiThread(() -> status.setVisibility(View.GONE));
    }
}
