/*
 * Pager adapter over a list of BaseFragment pages that callers fill directly. c reports how many
 * pages there are, and g returns the stored page at an index; it creates no fragments itself.
 */
package app.documents;

import app.base.BaseFragment;

import w0.K_2;
import w0.Q_2;
import w0.v_2;

import java.util.ArrayList;

public final class ItemPagerAdapter extends Q_2 {

    public final ArrayList<BaseFragment> pages =new ArrayList<>();

    public ItemPagerAdapter(K_2 fragmentManager) {
        super(fragmentManager);
    }

    @Override
    public final int c() {
        return pages.size();
    }

    @Override
    public final v_2 g(int i) {
        return pages.get(i);
    }
}
