/*
 * Draws a scanner viewfinder: four corner bitmaps, a translucent gray rectangle inside them and a
 * horizontal scan line. onSizeChanged builds the drawing paths and starts a looping animator that
 * runs from 1 to 0 and back. onDraw reads scanProgress to place the line and the top edge of the
 * rectangle. The animator is replaced on every nonzero size change, cancelled on detach and
 * restarted on attach.
 */
package com.example.test.Ui.Common;

import H0.StringUtils;

import L4.ViewUpdateListener;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import analytics.Analytics;

public class BarcodeScanView extends View {
    public final Paint linePaint;
    public final Paint framePaint;
    public ValueAnimator animator;
    public final Bitmap cornerTopLeft;
    public final Bitmap cornerTopRight;
    public final Bitmap cornerBottomLeft;
    public final Bitmap cornerBottomRight;
    /**
     * Fraction 0..1 of the inner frame's height: 0 puts the scan line at the top inset and 1 at
     * the bottom inset.
     */
    public float scanProgress;
    public Path framePath;
    public Path linePath;
    public BarcodeScanView(Context context, AttributeSet attr) {
        super(context, attr);
        int someColor = Color.parseColor("#80696969");
        int lineColor = Color.parseColor("#1affea");
        this.scanProgress = (float)0;
        // The line stroke is 3 dp converted to pixels for the current display.
        float size = Analytics.dpToPx((float)3, context);
        this.linePaint = new Paint();
        this.linePaint.setColor(lineColor);
        this.linePaint.setStrokeWidth(size);
        this.linePaint.setStyle(Paint.Style.STROKE);
        this.framePaint = new Paint();
        this.framePaint.setColor(someColor);
        this.cornerTopLeft = BitmapFactory.decodeResource(this.getResources(), 2131231117);
        this.cornerTopRight = BitmapFactory.decodeResource(this.getResources(), 2131231118);
        this.cornerBottomLeft = BitmapFactory.decodeResource(this.getResources(), 2131231115);
        this.cornerBottomRight = BitmapFactory.decodeResource(this.getResources(), 2131231116);
    }

    @Override
    public final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        // A zero size skips the rebuild and keeps any running animator.
        if (width != 0 && height != 0) {
            this.framePath = new Path();
            this.linePath = new Path();
            // Listeners are removed before cancel so the discarded animator stops updating this
            // view.
            if (this.animator != null) {
                this.animator.removeAllUpdateListeners();
                this.animator.cancel();
            }

            this.animator = ValueAnimator.ofFloat(new float[]{(float)1, (float)0});
            this.animator.addUpdateListener(new ViewUpdateListener(this, 7));
            this.animator.setDuration(2000L);
            // 2 is ValueAnimator.REVERSE and -1 is INFINITE, so the value sweeps from 1 to 0 and
            // back again, 2 s per direction, with no end.
            this.animator.setRepeatMode(2);
            this.animator.setRepeatCount(-1);
            this.animator.setInterpolator(new AccelerateDecelerateInterpolator());
            this.animator.start();
        }

    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Restarts only if a detach stopped it; before the first size change the animator is still
        // null.
        if (this.animator != null && !this.animator.isStarted()) {
            this.animator.start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (this.animator != null) {
            // Cancelled before super, so a detached view stops receiving animation updates.
            this.animator.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int width = this.getWidth();
        int height = this.getHeight();
        if (width > 0 && height > 0) {
            // Corners are drawn only at a positive size. The path code below relies on
            // onSizeChanged having already created framePath and linePath.
            canvas.drawBitmap(this.cornerTopLeft, 0.0F, 0.0F, (Paint)null);
            canvas.drawBitmap(this.cornerTopRight, (float)(width - this.cornerTopRight.getWidth()), 0.0F, (Paint)null);
            canvas.drawBitmap(this.cornerBottomRight, (float)(width - this.cornerTopRight.getWidth()), (float)(height - this.cornerTopRight.getHeight()), (Paint)null);
            canvas.drawBitmap(this.cornerBottomLeft, 0.0F, (float)(height - this.cornerBottomLeft.getHeight()), (Paint)null);
        }

        this.framePath.reset();
        // The inner frame is inset by 40% of a corner bitmap's size on every side.
        float frameTop = (float)this.cornerTopLeft.getHeight() * 0.4F;
        float frameRight = (float)this.getWidth() - (float)this.cornerBottomLeft.getWidth() * 0.4F;
        float frameBottom = (float)this.getHeight() - (float)this.cornerBottomLeft.getHeight() * 0.4F;
        // Only the rectangle's top depends on scanProgress; left, right and bottom stay at the
        // inset.
        RectF frameRect = new RectF((float)this.cornerTopLeft.getWidth() * 0.4F, StringUtils.interpolate(frameBottom, frameTop, this.scanProgress, frameTop), frameRight, frameBottom);
        this.framePath.addRect(frameRect, Path.Direction.CW);
        canvas.drawPath(this.framePath, this.framePaint);
        float lineY = (float)this.cornerTopLeft.getHeight() * 0.4F;
        float lineRange = (float)this.getHeight() - (float)this.cornerBottomLeft.getHeight() * 0.4F - lineY;
        // Example: height 1000 and corner height 100 give top 40 and range 920, so scanProgress
        // 0.5 puts the line at y 500.
        lineY = this.scanProgress * lineRange + lineY;
        this.linePath.reset();
        this.linePath.moveTo((float)this.cornerTopLeft.getWidth() * 0.4F, lineY);
        this.linePath.lineTo((float)this.getWidth() - (float)this.cornerBottomLeft.getWidth() * 0.4F, lineY);
        canvas.drawPath(this.linePath, this.linePaint);
    }
}
