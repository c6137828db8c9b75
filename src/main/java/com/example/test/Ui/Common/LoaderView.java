/*
 * Sets a background from a resource, casts it to AnimationDrawable and posts a TaskRunnable
 * holding it to run after construction; the cast requires that resource to be an
 * AnimationDrawable.
 */
package com.example.test.Ui.Common;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.task.TaskRunnable;

public class LoaderView extends AppCompatImageView {
    public LoaderView(Context context, AttributeSet attr) {
        super(context, attr);
        this.setBackgroundResource(2131231247);
        AnimationDrawable background = (AnimationDrawable)this.getBackground();
        this.post(new TaskRunnable(background, 23));
    }
}
