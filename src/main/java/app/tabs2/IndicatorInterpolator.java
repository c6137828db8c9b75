/*
 * Positions a tab indicator drawable between two tabs for a swipe fraction f. Mode 0 passes the
 * left and right edges different eased weights, built from sin and 1 - cos of f times a quarter
 * turn, to MathUtils.lerp. Any other mode keeps the indicator on the bounds of whichever tab f is
 * nearer and drives the drawable's alpha instead.
 */
package app.tabs2;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.google.android.material.tabs.TabLayout;

import math.MathUtils;

import indicator.BaseIndicatorInterpolator;

public final class IndicatorInterpolator extends BaseIndicatorInterpolator {
    public final int mode;

    public IndicatorInterpolator(int mode) {
        super(24);
        this.mode = mode;
    }

    @Override
    public final void interpolateIndicator(TabLayout tabLayout, View view, View view2, float f, Drawable drawable) {
        switch (mode) {
            case 0:
                RectF tabBounds = BaseIndicatorInterpolator.getTabBounds(tabLayout, view);
                RectF tabBounds2 = BaseIndicatorInterpolator.getTabBounds(tabLayout, view2);
                float sin;
                float cos;
                // When the target tab lies to the right, the left edge gets 1 - cos and the right
                // edge gets sin, and the weights swap otherwise; for example, f = 0.5 gives an
                // angle of pi/4 and weights of 0.293 and 0.707, while f = 0 or 1 gives 0 or 1 for
                // both edges.
                if (tabBounds.left < tabBounds2.left) {
                    double pi = 3.141592653589793d * ((double) f);
                    sin = (float) (1.0d - Math.cos((pi / 2.0d)));
                    cos = (float) Math.sin((pi / 2.0d));
                } else {
                    double pi2 = 3.141592653589793d * ((double) f);
                    sin = (float) Math.sin((pi2 / 2.0d));
                    cos = (float) (1.0d - Math.cos((pi2 / 2.0d)));
                }
                drawable.setBounds(MathUtils.lerp((int) tabBounds.left, sin, (int) tabBounds2.left), drawable.getBounds().top, MathUtils.lerp((int) tabBounds.right, cos, (int) tabBounds2.right), drawable.getBounds().bottom);
                return;
            default:
                // The bounds jump from view to view2 at f = 0.5, and the alpha is the mapRange
                // result scaled by 255 and truncated to an int.
                RectF tabBounds3 = BaseIndicatorInterpolator.getTabBounds(tabLayout, f < 0.5f ? view : view2);
                float mapRange = f < 0.5f ? MathUtils.mapRange(1.0f, 0.0f, 0.0f, 0.5f, f) : MathUtils.mapRange(0.0f, 1.0f, 0.5f, 1.0f, f);
                drawable.setBounds((int) tabBounds3.left, drawable.getBounds().top, (int) tabBounds3.right, drawable.getBounds().bottom);
                drawable.setAlpha((int) (mapRange * 255.0f));
                return;
        }
    }
}
