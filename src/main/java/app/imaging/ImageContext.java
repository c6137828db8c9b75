package app.imaging;

import android.content.Context;

import com.example.test.MyApplication;

/**
 * The application context, for code that has none at hand.
 */
public final class ImageContext {
    public static Context get() {
        return MyApplication.instance;
    }

    public static Context appContext() {
        return get();
    }

    public static Context getAppContext() {
        return get();
    }
}
