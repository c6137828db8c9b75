// Stand-in for the color picker view: a hue strip; touching it picks the hue under the finger and tells the observers.
package top.defaults.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import picker.ColorListener;

public class ColorPickerView extends View {
    private final ArrayList<ColorListener> observers = new ArrayList<>();
    private final Paint paint = new Paint();
    private int color = Color.WHITE;
    private boolean onlyUpdateOnTouchUp;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setInitialColor(int color) {
        this.color = color;
    }

    /**
     * Does nothing here, whereas the library's picker shows or removes its brightness slider.
     */
    public void setEnabledBrightness(boolean enabled) {
    }

    /**
     * Likewise ignored; the library shows or removes an alpha slider, and here alpha only carries
     * over from the current color.
     */
    public void setEnabledAlpha(boolean enabled) {
    }

    public void setOnlyUpdateOnTouchEventUp(boolean onlyUp) {
        onlyUpdateOnTouchUp = onlyUp;
    }

    public void b(ColorListener observer) {
        observers.add(observer);
    }

    public int getColor() {
        return color;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int[] hues = new int[7];
        for (int i = 0; i < hues.length; i++) {
            hues[i] = Color.HSVToColor(new float[]{i * 60f, 1f, 1f});
        }
        paint.setShader(new LinearGradient(0, 0, getWidth(), 0, hues, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (getWidth() > 0) {
            float hue = Math.max(0f, Math.min(359f, event.getX() / getWidth() * 360f));
            color = Color.HSVToColor(Color.alpha(color), new float[]{hue, 1f, 1f});
            if (!onlyUpdateOnTouchUp || event.getAction() == MotionEvent.ACTION_UP) {
                for (ColorListener observer : observers) {
                    observer.onColorChanged(color, true, event.getAction() == MotionEvent.ACTION_UP);
                }
            }
        }
        return true;
    }
}
