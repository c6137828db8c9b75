// Shim for FragmentStateAdapter's page callback (e1.b_2): page changes update the lifecycle enforcer.
package e1;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.internal.ads.EG;

public final class b_2 extends ViewPager2.OnPageChangeCallback {
    public final EG enforcer;
    public final int kind;

    public b_2(EG enforcer, int kind) {
        this.enforcer = enforcer;
        this.kind = kind;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        enforcer.b(false);
    }

    @Override
    public void onPageSelected(int position) {
        enforcer.b(false);
    }
}
