// Shim for the page-change listener a TabLayout hands to its pager (pager.OnPageChangeListener), with its three callbacks.
package pager;

public interface OnPageChangeListener {
    void onPageScrollStateChanged(int state);

    void onPageScrolled(int position, float positionOffset);

    void onPageSelected(int position);
}
