/*
 * Adds a swipe lock to ViewPager. While swipeLocked is true, the pager reports no horizontal
 * scrolling, never intercepts touches and consumes none of its own. Child views still get their
 * events, but the pages cannot be swiped.
 */
package com.example.test.Ui.Common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class LockableViewPager extends ViewPager {
    /**
     * Defaults to false, which leaves normal paging.
     */
    public boolean swipeLocked;

    public LockableViewPager(Context context, AttributeSet attr) {
        super(context, attr);
    }


    public boolean getSwipeLocked() {
        return this.swipeLocked;
    }

    public void setSwipeLocked(boolean swipeLocked) {
        this.swipeLocked = swipeLocked;
    }

    @Override
    public final boolean canScrollHorizontally(int Amount) {
        return !this.swipeLocked && super.canScrollHorizontally(Amount);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        return !this.swipeLocked && super.onInterceptTouchEvent(motionEvent);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        return !this.swipeLocked && super.onTouchEvent(motionEvent);
    }
}
