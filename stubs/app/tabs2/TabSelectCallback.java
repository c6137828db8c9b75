// Shim for com.google.android.material.tabs.TabLayout.OnTabSelectedListener (app.tabs2.TabSelectCallback): only selection is handled.
package app.tabs2;

import com.google.android.material.tabs.TabLayout;

public interface TabSelectCallback extends TabLayout.OnTabSelectedListener {
    void onTabSelected(TabData tab);

    @Override
    default void onTabSelected(TabLayout.Tab tab) {
        onTabSelected(new TabData(tab));
    }

    @Override
    default void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    default void onTabReselected(TabLayout.Tab tab) {
    }
}
