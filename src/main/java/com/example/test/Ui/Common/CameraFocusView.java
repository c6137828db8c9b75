/*
 * Lays out four corner images at the parent's top-left, top-right, bottom-right and bottom-left,
 * each at its own image size (-2 is WRAP_CONTENT), forming a fixed focus frame.
 */
package com.example.test.Ui.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class CameraFocusView extends RelativeLayout {
    public CameraFocusView(Context context, AttributeSet attr) {
        super(context, attr);
        ImageView topLeftCorner = new ImageView(this.getContext());
        ImageView topRightCorner = new ImageView(this.getContext());
        ImageView bottomRightCorner = new ImageView(this.getContext());
        ImageView bottomLeftCorner = new ImageView(this.getContext());
        topLeftCorner.setImageResource(2131231117);
        topRightCorner.setImageResource(2131231118);
        bottomLeftCorner.setImageResource(2131231115);
        bottomRightCorner.setImageResource(2131231116);
        RelativeLayout.LayoutParams topLeftParams = new RelativeLayout.LayoutParams(-2, -2);
        // 10 aligns to the parent's top, 9 to its left, 11 to its right and 12 to its bottom; -1
        // is RelativeLayout.TRUE.
        topLeftParams.addRule(10, -1);
        topLeftParams.addRule(9, -1);
        topLeftCorner.setLayoutParams(topLeftParams);

        android.widget.RelativeLayout.LayoutParams topRightParams = new RelativeLayout.LayoutParams(-2, -2);
        topRightParams.addRule(10, -1);
        topRightParams.addRule(11, -1);
        topRightCorner.setLayoutParams(topRightParams);
        android.widget.RelativeLayout.LayoutParams bottomRightParams = new RelativeLayout.LayoutParams(-2, -2);
        bottomRightParams.addRule(12, -1);
        bottomRightParams.addRule(11, -1);
        bottomRightCorner.setLayoutParams(bottomRightParams);
        android.widget.RelativeLayout.LayoutParams bottomLeftParams = new RelativeLayout.LayoutParams(-2, -2);
        bottomLeftParams.addRule(12, -1);
        bottomLeftParams.addRule(9, -1);
        bottomLeftCorner.setLayoutParams(bottomLeftParams);
        // Added clockwise from top-left, which also sets their drawing order.
        this.addView(topLeftCorner);
        this.addView(topRightCorner);
        this.addView(bottomRightCorner);
        this.addView(bottomLeftCorner);

    }
}
