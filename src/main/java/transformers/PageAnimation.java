package transformers;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

/** Page transition of the sort tabs: pages leaving the centre shrink to 85% and fade to half. */
public final class PageAnimation implements ViewPager2.PageTransformer {
    public final int kind;

    public PageAnimation(int kind) {
        this.kind = kind;
    }

    @Override
    public void transformPage(View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - 0.15f * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - 0.5f * distance);
    }
}
