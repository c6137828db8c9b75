// Shim for com.google.android.material.tabs.TabLayout.Tab (app.tabs2.TabData): wraps the served tab's text and position.
package app.tabs2;

import com.google.android.material.tabs.TabLayout;

public final class TabData {
    public final CharSequence text;
    public final int position;

    public TabData(TabLayout.Tab tab) {
        this.text = tab.getText();
        this.position = tab.getPosition();
    }
}
