/*
 * Turns a horizontal seek bar on its side. Measure and size reach the superclass with width and
 * height swapped, drawing is rotated, and touches set progress from their height.
 */
package com.example.test.View;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

/** A seek bar drawn bottom to top: the bottom end is 0 and the top end is the maximum. */
public class VerticalSeekBar extends AppCompatSeekBar {
    public VerticalSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(h, w, oldh, oldw);
    }

    @Override
    protected synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(heightMeasureSpec, widthMeasureSpec);
        setMeasuredDimension(getMeasuredHeight(), getMeasuredWidth());
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        canvas.rotate(-90);
        // After the -90 degree rotation, this shift puts the superclass's left end at the view's
        // bottom.
        canvas.translate(-getHeight(), 0);
        super.onDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                int height = getHeight();
                if (height > 0) {
                    // Example: height 400 and touch y 100 give (400 - 100) / 400 = 0.75, so with
                    // max 100 progress becomes 75; touches past either end clamp to 0 or 1.
                    float fraction = Math.max(0f, Math.min(1f, (height - event.getY()) / height));
                    setProgress(Math.round(getMax() * fraction));
                    // Re-running the swapped size update makes the superclass place the thumb for
                    // the new progress.
                    onSizeChanged(getWidth(), getHeight(), 0, 0);
                }
                return true;
            default:
                return true;
        }
    }
}
