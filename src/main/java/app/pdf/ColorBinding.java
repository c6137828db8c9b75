/*
 * Copies a picker's color onto a preview view and a text label: each change paints the view's
 * background and shows the hex text produced by TypedHolder.argbToHex.
 */
package app.pdf;

import android.view.View;
import android.widget.TextView;

import picker.ColorListener;

import worker.TypedHolder;

public final class ColorBinding implements ColorListener {

    public final View view;
    public final TextView label;

    public ColorBinding(TypedHolder holder, View view, TextView label) {
        this.view = view;
        this.label = label;
    }

    @Override
    public final void onColorChanged(int color, boolean fromUser, boolean commit) {
        view.setBackgroundColor(color);
        String hex = TypedHolder.argbToHex(color);
        label.setText(hex);
    }
}
