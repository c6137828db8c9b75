/*
 * Tab strip container that also paints a selection indicator, keeping the horizontal bounds of the
 * tab layout's L drawable in step with a tab and drawing it before the tabs. A position change
 * either snaps L to a tab's bounds or runs a 0-to-1 ValueAnimator whose updates go to an
 * IndicatorAnimationUpdate. The tab layout's x field records the position the indicator was last
 * sent to, and onLayout re-applies it after each layout. onMeasure can also give every tab the
 * width of the widest one.
 */
package app.tabs2;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import tabs.TabLayout;

import indicator.BaseIndicatorInterpolator;

import units.DimensionUtils;

public final class SlidingTabIndicator extends LinearLayout {
    public static final int defaultPosition;
    public ValueAnimator animator;
    public final TabLayout tabLayout;

    static {
        defaultPosition = 0;
    }

    public SlidingTabIndicator(TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A LinearLayout skips its own drawing by default, so this flag is cleared to let the
        // indicator painting in draw run.
        setWillNotDraw(false);
    }

    public final void setIndicatorHeight(int height) {
        Rect bounds = this.tabLayout.L.getBounds();
        // Only the vertical extent is set here, with top 0 and bottom at the given height; draw
        // reads that height back and then places it vertically by gravity.
        this.tabLayout.L.setBounds(bounds.left, 0, bounds.right, height);
        requestLayout();
    }

    public final void updateIndicator(View view, View view2, float f) {
        // With no usable source view, left and right are both set to -1, which gives zero width,
        // so draw paints nothing.
        if (view == null || view.getWidth() <= 0) {
            Drawable drawable = this.tabLayout.L;
            drawable.setBounds(-1, drawable.getBounds().top, -1, this.tabLayout.L.getBounds().bottom);
        } else {
            this.tabLayout.h0.interpolateIndicator(this.tabLayout, view, view2, f, this.tabLayout.L);
        }
        postInvalidateOnAnimation();
    }

    public final void snapToPosition(int position) {
        // Snaps when t0 is 0, or when the selected indicator's left and right are both -1;
        // otherwise L's bounds and x are left untouched.
        if (!(this.tabLayout.t0 != 0 && (this.tabLayout.getTabSelectedIndicator().getBounds().left != -1 || this.tabLayout.getTabSelectedIndicator().getBounds().right != -1))) {
            View childAt = getChildAt(position);
            Drawable drawable = this.tabLayout.L;
            RectF tabBounds = BaseIndicatorInterpolator.getTabBounds(this.tabLayout, childAt);
            drawable.setBounds((int) tabBounds.left, drawable.getBounds().top, (int) tabBounds.right, drawable.getBounds().bottom);
            this.tabLayout.x = position;
        }
    }

    public final void animateIndicatorTo(int position, int duration, boolean animate) {
        // If x already equals the target, nothing is restarted or retargeted.
        if (this.tabLayout.x == position) {
            return;
        }
        final View childAt = getChildAt(this.tabLayout.getSelectedTabPosition());
        final View childAt2 = getChildAt(position);
        if (childAt2 == null) {
            // There is no child at the target index, so this falls back to snapping to the
            // currently selected tab.
            snapToPosition(this.tabLayout.getSelectedTabPosition());
            return;
        }
        // x is updated before the animation starts, so a repeated call for the same position
        // returns early.
        this.tabLayout.x = position;
        final IndicatorAnimationUpdate indicatorAnimationUpdate = new IndicatorAnimationUpdate(this, childAt, childAt2);
        if (animate) {
            ValueAnimator valueAnimator = new ValueAnimator();
            this.animator = valueAnimator;
            valueAnimator.setInterpolator(this.tabLayout.i0);
            valueAnimator.setDuration((long) duration);
            valueAnimator.setFloatValues(0f, 1f);
            valueAnimator.addUpdateListener(indicatorAnimationUpdate);
            valueAnimator.start();
            return;
        }
        // Without animate, the existing animator is retargeted: its old listeners are dropped and
        // a new update running from the selected tab to the target is attached.
        this.animator.removeAllUpdateListeners();
        this.animator.addUpdateListener(indicatorAnimationUpdate);
    }

    public final void draw(Canvas canvas) {
        int bottom;
        int height = this.tabLayout.L.getBounds().height();
        if (height < 0) {
            height = this.tabLayout.L.getIntrinsicHeight();
        }
        // Vertical placement by gravity a0, e.g. a 48px strip with a 4px indicator: 0 gives 44 to
        // 48, 1 gives 22 to 26, 2 gives 0 to 4, 3 fills 0 to 48, and any other value collapses to
        // 0 to 0.
        int gravity = this.tabLayout.a0;
        int top = 0;
        if (gravity == 0) {
            top = getHeight() - height;
            bottom = getHeight();
        } else if (gravity == 1) {
            top = (getHeight() - height) / 2;
            bottom = (getHeight() + height) / 2;
        } else if (gravity == 2) {
            bottom = height;
            height = 0;
        } else if (gravity != 3) {
            bottom = 0;
            height = 0;
        } else {
            height = getHeight();
            bottom = height;
        }
        // A zero or negative width, such as the -1/-1 bounds set by updateIndicator, skips
        // drawing; super.draw runs afterwards, so the tabs paint over the indicator.
        if (this.tabLayout.L.getBounds().width() > 0) {
            Rect bounds = this.tabLayout.L.getBounds();
            this.tabLayout.L.setBounds(bounds.left, top, bounds.right, bottom);
            this.tabLayout.L.draw(canvas);
        }
        super.draw(canvas);
    }

    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        ValueAnimator valueAnimator = this.animator;
        // When no animation is running, an unset x of -1 is replaced by the selected tab and the
        // indicator snaps there, re-reading that tab's bounds after layout.
        if (valueAnimator == null || !valueAnimator.isRunning()) {
            if (this.tabLayout.x == -1) {
                this.tabLayout.x = this.tabLayout.getSelectedTabPosition();
            }
            snapToPosition(this.tabLayout.x);
            return;
        }
        // While an animation is running, the animator is retargeted at the selected tab instead of
        // snapping; the -1 duration is not used on this non-animating path.
        animateIndicatorTo(this.tabLayout.getSelectedTabPosition(), -1, false);
    }

    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (View.MeasureSpec.getMode(widthMeasureSpec) == 1073741824 && (this.tabLayout.V == 1 || this.tabLayout.b0 == 2)) {
            int childCount = getChildCount();
            int largestTabWidth = 0;
            for (int index = 0; index < childCount; index++) {
                View childAt = getChildAt(index);
                if (childAt.getVisibility() == 0) {
                    largestTabWidth = Math.max(largestTabWidth, childAt.getMeasuredWidth());
                }
            }
            // No visible tab has any measured width yet, so the widths are not equalized.
            if (largestTabWidth <= 0) {
                return;
            }
            boolean remeasure;
            // Give every tab the widest tab's width when they all fit with a 16dp margin on each side.
            if (largestTabWidth * childCount <= getMeasuredWidth() - (((int) DimensionUtils.dpToPx(getContext(), 16)) * 2)) {
                // For example, with three tabs, a widest tab of 100px, a 400px strip and 16dp =
                // 32px: 300 <= 400 - 64 = 336, so every tab, hidden ones included, gets width 100
                // and weight 0; hidden tabs also count in childCount for the check.
                remeasure = false;
                for (int index = 0; index < childCount; index++) {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) getChildAt(index).getLayoutParams();
                    if (layoutParams.width != largestTabWidth || layoutParams.weight != 0.0f) {
                        layoutParams.width = largestTabWidth;
                        layoutParams.weight = 0.0f;
                        remeasure = true;
                    }
                }
            } else {
                TabLayout tabLayout = this.tabLayout;
                // When the tabs don't fit, V becomes 0 before o(false) is called, and the strip is
                // always measured again.
                tabLayout.V = 0;
                tabLayout.o(false);
                remeasure = true;
            }
            if (remeasure) {
                // The second pass happens only if some tab's layout params changed or the fallback
                // branch ran.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }
}
