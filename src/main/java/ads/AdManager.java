package ads;

import android.content.Context;

import appopen.AppOpenManager;

/**
 * The app-open ad manager as MyApplication creates and calls it.
 */
public final class AdManager extends AppOpenManager {
    public AdManager(int kind) {
    }

    public void load(Context context) {
        loadAd(context);
    }
}
