// Shim for androidx.core.os.BundleCompat (L2.m_2): m(key, bundle) is getParcelable.
package L2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.core.os.BundleCompat;

public final class m_2 {
    private m_2() {
    }

    public static Parcelable m(String key, Bundle bundle) {
        return BundleCompat.getParcelable(bundle, key, Parcelable.class);
    }
}
