/*
 * Holds a TextView inside a RelativeLayout and styles it from the XML attributes textSize,
 * textColor, gravity, text and fontFamily. The constructor reads those attributes into fields.
 * applyStyle then pushes each value that was given onto the child and calls updateLayout.
 * updateLayout re-attaches the child hidden and anchored to the center or a corner, as alignment
 * selects. A value of -1 marks an attribute that was not given, and the background setters keep
 * either a drawable or a color and forward it to the child.
 */
package com.example.test.Ui.Common;

import V.FontUtils;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.task.TaskRunnable;

import l2.TextAlignType;

public class AnimationTextView extends RelativeLayout {
    /**
     * -1 means not set; it is also the int for opaque white, the same color applyStyle falls back
     * to.
     */
    public int textColor;
    /**
     * Pixels; the negative attribute default means not set.
     */
    public float textSize;
    public int backgroundColor;
    public int fontResId;
    public int gravity;
    public int unusedInt1;
    public int unusedInt2;
    /**
     * May be null when the text attribute is absent. setText changes the child but not this field,
     * so a later applyStyle puts this value back.
     */
    public final String text;
    public final DecelerateInterpolator interpolator;
    public ValueAnimator animator;
    public final TaskRunnable showTask;
    public TextAlignType alignment;
    public Drawable background;
    public final int animationDuration;
    public TextView textView;
    /**
     * The position in this array is the index used with the TypedArray: 0 size, 1 color, 2
     * gravity, 3 text, 4 font.
     */
    public static final int[] ATTRS = new int[]{android.R.attr.textSize, android.R.attr.textColor, android.R.attr.gravity,
            android.R.attr.text, android.R.attr.fontFamily};
    
    public AnimationTextView(Context context, AttributeSet attr) {
        super(context, attr);
        this.textColor = -1;
        this.animationDuration = 400;
        this.fontResId = -1;
        this.gravity = -1;
        this.textSize = (float)1;
        this.showTask = new TaskRunnable(this, 22);
        this.interpolator = new DecelerateInterpolator();
        this.alignment = TextAlignType.CENTER;
        // These resets run after super(). A drawable passed to setBackground by the View
        // constructor stays on the child, but applyStyle does not reapply it.
        this.background = null;
        this.backgroundColor = -1;
        TypedArray ta = context.obtainStyledAttributes(attr, ATTRS, 0, 0);

        // finally recycles the TypedArray whether or not a read throws; text is final and is
        // assigned only here.
        try {
            this.fontResId = ta.getResourceId(4, -1);
            this.textColor = ta.getColor(1, -1);
            this.textSize = ta.getDimension(0, (float)-1);
            this.text = ta.getString(3);
            this.gravity = ta.getInt(2, -1);
        } finally {
            ta.recycle();
        }

        this.applyStyle();

    }

    /**
     * Rebuilds the child's params from scratch for the current alignment. The child is left
     * invisible at size 0x0, and nothing in this method shows it again.
     */
    public final void updateLayout() {
        this.textView.setVisibility(View.INVISIBLE);
        this.removeView(this.textView);
        switch(this.alignment) {
            case CENTER:
                LayoutParams params = new LayoutParams(0, 0);
                // 13 is CENTER_IN_PARENT with -1 as RelativeLayout.TRUE; 9, 10, 11 and 12 in the
                // cases below align to the left, top, right and bottom edges.
                params.addRule(13, -1);
                this.addView(this.textView, params);
                break;
            case LEFT_TOP:
                LayoutParams params1 = new LayoutParams(0,0);
                params1.addRule(9, -1);
                params1.addRule(10, -1);
                this.addView(this.textView, params1);
                break;
            case RIGTH_TOP:
                LayoutParams params2 = new LayoutParams(0, 0);
                params2.addRule(11, -1);
                params2.addRule(10, -1);
                this.addView(this.textView, params2);
                break;
            case RIGHT_BOTTOM:
                LayoutParams params3 = new LayoutParams(0, 0);
                params3.addRule(11, -1);
                params3.addRule(12, -1);
                this.addView(this.textView, params3);
                break;
            case LEFT_BOTTOM:
                LayoutParams params4 = new LayoutParams(0, 0);
                params4.addRule(9, -1);
                params4.addRule(12, -1);
                this.addView(this.textView, params4);
                break;
        }
    }

    public final void applyStyle() {
        if (this.textView == null) {
            this.textView = new TextView(this.getContext());
        }

        // With no color given, the text falls back to white.
        if (this.textColor == -1) {
            this.textView.setTextColor(Color.parseColor("#ffffff"));
        } else {
            this.textView.setTextColor(this.textColor);
        }

        if (this.fontResId != -1) {
            this.textView.setTypeface(FontUtils.getFont(this.getContext(), this.fontResId));
        }
        
        // Only a non-negative size is applied, in raw pixels, because getDimension has already
        // converted the XML unit.
        if (this.textSize >= 0) {
            this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, this.textSize);
        }
        if (this.gravity != -1) {
            this.textView.setGravity(this.gravity);
        }
        // The drawable takes priority over the color; the setters below keep only one of the two
        // set.
        if (this.background != null) {
            this.textView.setBackground(this.background);
        } else if (this.backgroundColor != -1) {
            this.textView.setBackgroundColor(this.backgroundColor);
        }

        this.textView.setText(this.text);
        this.updateLayout();
    }

    /**
     * May run inside the View constructor before textView exists, hence the lazy creation.
     * Clearing backgroundColor keeps the drawable-or-color rule.
     */
    @Override
    public void setBackground(Drawable background) {
        this.background = background;
        this.backgroundColor = -1;
        if (this.textView == null) {
            this.textView = new TextView(this.getContext());
        }

        this.textView.setBackground(background);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        // Clearing background keeps the same rule from the color side.
        this.backgroundColor = backgroundColor;
        this.background = null;
        if (this.textView == null) {
            this.textView = new TextView(this.getContext());
        }

        this.textView.setBackgroundColor(backgroundColor);
    }

    public void setText(String text) {
        this.textView.setText(text);
    }

    /**
     * Re-anchors the child at once for the new alignment.
     */
    public void setType(TextAlignType loaderType) {
        this.alignment = loaderType;
        this.updateLayout();
    }

    public void setText(int StringResId) {
        this.textView.setText(StringResId);
    }

    
}
