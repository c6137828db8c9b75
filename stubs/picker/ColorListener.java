// Stand-in for the color picker's color observer.
package picker;

public interface ColorListener {
    void onColorChanged(int color, boolean fromUser, boolean shouldPropagate);
}
