/*
 * Serves as a single ViewPager2 page-change callback whose behaviour depends on kind. The
 * no-argument constructor builds the fan-out form with an empty list of initial capacity 3, and
 * the other constructor takes its data from the caller. Each event goes only to the kinds that
 * handle it, and the fan-out form forwards to the listed callbacks in list order.
 */
package app.tabs;

import com.example.test.Activity.Document.DocumentSortActivity;
import com.google.android.gms.internal.ads.EG;
import com.google.android.material.tabs.TabLayout;

import androidx.viewpager2.widget.ViewPager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;

/**
 * kind selects the role. Kind 0 calls b(false) on data, kind 1 moves tab selection, and kind 2
 * fans out to a list of ViewPager2.OnPageChangeCallback.
 */
public final class CallbackDispatcher extends ViewPager2.OnPageChangeCallback {

    public final int kind;
    /**
     * Its type depends on kind, as described above. In the fan-out form the list must not change
     * while a dispatch loop walks it.
     */
    public final Object data;

    public CallbackDispatcher(Object data, int kind) {
        super();
        this.kind = kind;
        this.data = data;
    }

    public CallbackDispatcher() {
        super();
        this.kind = 2;
        this.data = new ArrayList(3);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        // Kind 1 ignores scroll-state changes and reacts only to page selection.
        switch (kind) {
            case 0:
                ((EG) data).b(false);
                break;
            case 2:
                try {
                    for (Object obj : (ArrayList) data) {
                        ViewPager2.OnPageChangeCallback callback = (ViewPager2.OnPageChangeCallback) obj;
                        // Adding or removing an entry during the loop, for instance from inside a
                        // callback, makes the list iterator throw ConcurrentModificationException,
                        // which is rethrown as IllegalStateException with the cause kept.
                        callback.onPageScrollStateChanged(state);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Only the fan-out form sees scroll offsets.
        switch (kind) {
            case 2:
                try {
                    for (Object obj : (ArrayList) data) {
                        ViewPager2.OnPageChangeCallback callback = (ViewPager2.OnPageChangeCallback) obj;
                        callback.onPageScrolled(position, positionOffset, positionOffsetPixels);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public final void onPageSelected(int position) {
        switch (kind) {
            case 0:
                ((EG) data).b(false);
                break;
            case 1:
                TabLayout tabLayout = (TabLayout) ((DocumentSortActivity) data).binding.tabLayout;
                // getTabAt returns null for a position past the tab count, and the second argument
                // also updates the indicator.
                tabLayout.selectTab(tabLayout.getTabAt(position), true);
                break;
            default:
                // Every kind other than 0 and 1 reaches this branch, which treats data as the
                // callback list.
                try {
                    for (Object obj : (ArrayList) data) {
                        ViewPager2.OnPageChangeCallback callback = (ViewPager2.OnPageChangeCallback) obj;
                        callback.onPageSelected(position);
                    }
                } catch (ConcurrentModificationException e) {
                    throw new IllegalStateException("Adding and removing callbacks during dispatch to callbacks is not supported", e);
                }
                break;
        }
    }
}
