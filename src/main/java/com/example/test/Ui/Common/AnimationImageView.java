/*
 * Wraps a single ImageView inside a RelativeLayout and places it at the center or in one of the
 * four corners, as alignment selects. The constructor reads an image resource and a scale type
 * from styled attributes, creates the child and calls layoutImage. layoutImage re-adds the child
 * hidden, at zero size, with the alignment rules. updateLayout then either posts showTask when
 * animation is enabled, or sizes the child to the full view and shows it. Background setters go to
 * the child rather than to the layout itself.
 */
package com.example.test.Ui.Common;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;
import android.widget.RelativeLayout;

import ads.AttrIds;

import l2.AnimationTimeType;
import l2.ImageAlignType;
import l2.LayoutTask;

public class AnimationImageView extends RelativeLayout {
    public final DecelerateInterpolator interpolator;
    public ValueAnimator animator;
    /**
     * Posted by updateLayout when animation is enabled. It is built in a field initializer, so it
     * exists only after super() returns.
     */
    public final LayoutTask showTask = new LayoutTask(this, 0);
    /**
     * Last measured size of this layout, copied in the non-animated branch of updateLayout and
     * used as the child's exact size.
     */
    public int viewWidth;
    public int viewHeight;
    /**
     * Milliseconds; changed only through setAnimationTimeType.
     */
    public int animationDuration = 400;
    public ImageView imageView;
    public boolean animationEnabled = true;
    public ImageAlignType alignment;
    public AnimationImageView(Context context, AttributeSet attr) {
        super(context, attr);
        // Attribute index 1 picks from this table, so its integer must lie in 0..7; the default 3
        // picks FIT_CENTER.
        ScaleType[] scaleTypeArray = new ScaleType[]{ScaleType.MATRIX, ScaleType.FIT_XY, ScaleType.FIT_START, ScaleType.FIT_CENTER, ScaleType.FIT_END, ScaleType.CENTER, ScaleType.CENTER_CROP, ScaleType.CENTER_INSIDE};
        this.interpolator = new DecelerateInterpolator();
        this.alignment = ImageAlignType.CENTER;
        TypedArray ta = context.obtainStyledAttributes(attr, AttrIds.attrIdsSingle, 0, 0);

        int resId;
        ScaleType scaleType;
        // Both paths recycle the TypedArray; the catch rethrows after recycling, so the array is
        // released even when a read fails.
        try {
            resId = ta.getResourceId(0, -1);
            scaleType = scaleTypeArray[ta.getInt(1, 3)];
            ta.recycle();
        } catch (Throwable e) {
            ta.recycle();
            throw e;
        }

        // The View constructor may already have called setBackground, which creates imageView
        // early. imageView has no field initializer, so that instance survives and is reused here.
        if (this.imageView == null) {
            this.imageView = new ImageView(this.getContext());
        }


        // -1 is the default passed to getResourceId, meaning no image resource was given.
        if (resId != -1) {
            this.imageView.setImageResource(resId);
        }

        this.imageView.setScaleType(scaleType);
        this.layoutImage();
    }

    public final void updateLayout() {
        // With animation on, the child is hidden and showing it is left to showTask, which is
        // posted to run after the current UI message.
        if (this.animationEnabled) {
            this.imageView.setVisibility(View.INVISIBLE);
            this.post(this.showTask);
        } else {
            this.viewWidth = this.getWidth();
            this.viewHeight = this.getHeight();
            // Before the first layout pass the width or height is 0, so the work is handed to a
            // posted LayoutTask instead of sizing the child to nothing.
            if (this.viewWidth == 0 || this.viewHeight == 0) {
                this.post(new LayoutTask(this, 1));
                return;
            }

            // The cast holds because layoutImage attaches the child with
            // RelativeLayout.LayoutParams. The params are rewritten only when the size differs,
            // which avoids a needless relayout request.
            LayoutParams layoutParams = (LayoutParams) this.imageView.getLayoutParams();
            if (layoutParams.width != this.viewWidth || layoutParams.height != this.viewHeight) {
                layoutParams.width = this.viewWidth;
                layoutParams.height = this.viewHeight;
                this.imageView.setLayoutParams(layoutParams);
            }

            this.imageView.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Removing and re-adding with fresh 0x0 params drops the rules of any earlier alignment. The
     * child stays invisible until updateLayout sizes and shows it.
     */
    public final void layoutImage() {
        this.imageView.setVisibility(View.INVISIBLE);
        this.removeView(this.imageView);
         switch(this.alignment) {
            case CENTER:
                LayoutParams params = new LayoutParams(0, 0);
                // 13 is CENTER_IN_PARENT and -1 is RelativeLayout.TRUE; in the cases below, 9, 10,
                // 11 and 12 align to the parent's left, top, right and bottom edges.
                params.addRule(13, -1);
                this.addView(this.imageView, params);
                break;
            case CENTER_LEFT_TOP:
                LayoutParams params1 = new LayoutParams(0, 0);
                params1.addRule(9, -1);
                params1.addRule(10, -1);
                this.addView(this.imageView, params1);
                break;
            case CENTER_RIGHT_TOP:
                 LayoutParams params2 = new LayoutParams(0, 0);
                params2.addRule(11, -1);
                params2.addRule(10, -1);
                this.addView(this.imageView, params2);
                break;
            case CENTER_RIGHT_BOTTOM:
                LayoutParams params3 = new LayoutParams(0, 0);
                params3.addRule(11, -1);
                params3.addRule(12, -1);
                this.addView(this.imageView, params3);
                break;
            case CENTER_LEFT_BOTTOM:
                LayoutParams params4 = new LayoutParams(0, 0);
                params4.addRule(9, -1);
                params4.addRule(12, -1);
                this.addView(this.imageView, params4);
                break;
        }

    }

    public void setAnimationEnable(boolean animationEnable) {
        this.animationEnabled = animationEnable;
    }

    /**
     * LONG matches the 400 ms default; an enum value not listed here leaves the duration
     * unchanged.
     */
    public void setAnimationTimeType(AnimationTimeType animationTimeType) {
        switch(animationTimeType) {
            case FREE:
                this.animationDuration = 500;
                break;
            case SHORT:
                this.animationDuration = 200;
                break;
            case LONG:
                this.animationDuration = 400;
                break;
        }

    }

    /**
     * Overridden so the drawable goes to the child image, not the layout. It may run during
     * super(), before the constructor body, which is why the child is created lazily.
     */
    @Override
    public void setBackground(Drawable background) {
        if (this.imageView == null) {
            this.imageView = new ImageView(this.getContext());
        }

        this.imageView.setBackground(background);
    }

    /**
     * Same lazy creation as setBackground, since this can also run before the constructor body
     * creates the child.
     */
    @Override
    public void setBackgroundColor(int backgroundColor) {
        if (this.imageView == null) {
            this.imageView = new ImageView(this.getContext());
        }

        this.imageView.setBackgroundColor(backgroundColor);
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.imageView.setImageBitmap(bitmap);
    }

    public void setScaleType(ScaleType scaleType) {
        this.imageView.setScaleType(scaleType);
    }

    /**
     * Stores the new alignment and re-attaches the child at once, which hides it until
     * updateLayout runs again.
     */
    public void setType(ImageAlignType loaderType) {
        this.alignment = loaderType;
        this.layoutImage();
    }
}
