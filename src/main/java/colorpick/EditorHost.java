package colorpick;

import picker.ColorListener;

/**
 * Links the text-color picker to the screen whose editor gets the color; the picked color is read
 * from the picker when OK is tapped.
 */
public final class EditorHost implements ColorListener {
    public final Object activity;
    public final int kind;

    public EditorHost(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onColorChanged(int color, boolean fromUser, boolean shouldPropagate) {
    }
}
