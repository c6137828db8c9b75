// Stand-in for the rich-text editor's tap on an image: shows its delete button.
package clicks;

import android.view.View;

public class ViewClickListener implements View.OnClickListener {
    public final View target;
    public final int kind;

    public ViewClickListener(View target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        target.setVisibility(View.VISIBLE);
    }
}
