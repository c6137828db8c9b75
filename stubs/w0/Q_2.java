// Shim for androidx.fragment.app.FragmentStatePagerAdapter (w0.Q_2): c() is getCount, g(i) getItem, d/a instantiate/destroy.
package w0;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

/**
 * Maps renamed methods onto FragmentStatePagerAdapter; containers must be ViewPagers, since
 * instantiate and destroy cast them.
 */
public abstract class Q_2 extends FragmentStatePagerAdapter {
    public Q_2(K_2 manager) {
        super(manager.a);
    }

    public abstract int c();

    public abstract v_2 g(int position);

    public Object d(ViewPager pager, int position) {
        return super.instantiateItem(pager, position);
    }

    public void a(ViewPager pager, int position, Object object) {
        super.destroyItem(pager, position, object);
    }

    @Override
    public final int getCount() {
        return c();
    }

    @Override
    public final Fragment getItem(int position) {
        return g(position);
    }

    @Override
    public final Object instantiateItem(ViewGroup container, int position) {
        return d((ViewPager) container, position);
    }

    @Override
    public final void destroyItem(ViewGroup container, int position, Object object) {
        a((ViewPager) container, position, object);
    }
}
