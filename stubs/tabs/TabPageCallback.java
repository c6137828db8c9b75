// Stand-in for Material's TabLayoutMediator.TabLayoutOnPageChangeCallback (tabs.TabPageCallback): keeps the tab indicator and selection on the pager's page.
package tabs;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public final class TabPageCallback extends ViewPager2.OnPageChangeCallback {
    private final TabLayout tabLayout;

    public TabPageCallback(TabLayout tabLayout) {
        this.tabLayout = tabLayout;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Both flags are fixed here; Material derives text and indicator updates from the scroll
        // state.
        tabLayout.setScrollPosition(position, positionOffset, false, true);
    }

    @Override
    public void onPageSelected(int position) {
        if (tabLayout.getSelectedTabPosition() != position && position < tabLayout.getTabCount()) {
            tabLayout.selectTab(tabLayout.getTabAt(position));
        }
    }
}
