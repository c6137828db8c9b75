// Shim for androidx.viewpager.widget.ViewPager.OnPageChangeListener (pager.PageChangeListener): the first commit names the scroll-state callback onPageScrolled(state) and the scroll callback onPageScrollStateChanged(position, offset).
package pager;

import androidx.viewpager.widget.ViewPager;

public interface PageChangeListener extends ViewPager.OnPageChangeListener {
    void onPageScrolled(int state);

    void onPageScrollStateChanged(int position, float offset);

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        onPageScrollStateChanged(position, positionOffset);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        onPageScrolled(state);
    }
}
