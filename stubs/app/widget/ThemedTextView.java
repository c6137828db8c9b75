// Shim for AppCompat's AppCompatTextView (served) with its compound-drawable tint as a field.
package app.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class ThemedTextView extends AppCompatTextView {
    public ColorStateList tint;

    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Re-applies the tint (or none) to the compound drawables. */
    @Override
    public void drawableStateChanged() {
        super.drawableStateChanged();
        for (Drawable d : getCompoundDrawablesRelative()) {
            if (d != null) {
                d.setTintList(tint);
            }
        }
    }
}
