// Shim for androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback (app.pager.PageCallback).
package app.pager;

import androidx.viewpager2.widget.ViewPager2;

public abstract class PageCallback extends ViewPager2.OnPageChangeCallback {
}
