/*
 * A tab-selection callback for three kinds of host, chosen by mode. In mode 0 a
 * DocumentSortActivity moves its ViewPager2 to the tab, sets renameInProgress when the tab text is
 * PDF, and stores the tab position in MyApplication. Mode 1 moves a ViewPager, and any other mode
 * moves a ViewPager2, to the tab's position.
 */
package app.docscanner.ui;

import android.view.KeyEvent;

import androidx.viewpager.widget.ViewPager;
import androidx.viewpager2.widget.ViewPager2;

import app.tabs2.TabData;
import app.tabs2.TabSelectCallback;
import com.example.test.Activity.Document.DocumentSortActivity;
import com.example.test.MyApplication;

import java.util.Objects;

public final class TabSelectedListener implements TabSelectCallback {
    public final int mode;
    public final KeyEvent.Callback host;

    public TabSelectedListener(KeyEvent.Callback host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    @Override
    public final void onTabSelected(TabData tab) {
        switch (mode) {
            case 0:
                // Objects.equals handles null, so a tab without text counts as not PDF. The flag
                // later decides between the PDF and image paths in SaveDocumentClickListener.
                boolean isPdf = Objects.equals(tab.text, "PDF");
                DocumentSortActivity sortActivity = (DocumentSortActivity) host;
                sortActivity.renameInProgress = isPdf;
                ((ViewPager2) sortActivity.binding.fourth).setCurrentItem(tab.position);
                // The shared static field is overwritten with the selected tab's position on every
                // mode-0 selection.
                MyApplication.startedActivityCount = tab.position;
                return;

            case 1:
                int position = tab.position;
                ((ViewPager) host).setCurrentItem(position);
                return;

            default:
                int selectedPosition = tab.position;
                // A host that is not a ViewPager2 throws ClassCastException here.
                ViewPager2 pager = (ViewPager2) host;
                Object scrollState = pager.getScrollState();
                pager.setCurrentItem(selectedPosition);
        }

    }
}
