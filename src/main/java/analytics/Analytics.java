package analytics;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Point;
import android.net.Uri;
import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import prefs.AppGlobals;

/**
 * The app's shared helpers: event and screen logging (analytics goes nowhere; events are only
 * written to the debug log), ad settings and the ad-free check, document names, sizes and bitmap
 * copies. The last shared or opened PDF is kept in fileName, pdfName and pdfUri. An instance is
 * the emoji metadata loader's callback, which needs nothing further once loading ends.
 */
public final class Analytics {
    private static final String TAG = "Analytics";

    public static String fileName;
    public static String pdfName;
    public static Uri pdfUri;

    public static void logEvent(Context context, String event) {
        Log.d(TAG, event);
    }

    public static void logEvent(String event) {
        Log.d(TAG, event);
    }

    public static void logScreen(Activity activity, String screen) {
        Log.d(TAG, "screen " + screen);
    }

    public static void logScreenView(Activity activity, String screen) {
        logScreen(activity, screen);
    }

    /** A stored setting (such as an ad unit id or placement state); "" when never stored. */
    public static String getStoredString(Context context, String key) {
        return preferences(context).getString(key, "");
    }

    /** A remote-config value: remote config is not reachable and keeps its (empty) default. */
    public static String getConfigValue(Context context, String key) {
        return "";
    }

    /** No purchase can be made or verified, so the app is never ad-free. */
    public static boolean isAdFree(Context context) {
        return false;
    }

    public static boolean shouldSkipAds(Context context) {
        return isAdFree(context);
    }

    /** A new document's name: the given prefix, a space and the current date and time. */
    public static String formatDocumentName(String prefix) {
        return prefix + " " + new SimpleDateFormat("yyyy-MM-dd HH.mm.ss", Locale.US).format(new Date());
    }

    public static float dpToPx(float dp, Context context) {
        return dpToPx(dp, context.getResources().getDisplayMetrics().density);
    }

    public static float dpToPx(float dp, float density) {
        return dp * density;
    }

    /** Draws source onto target with its top-left corner at position. */
    public static void drawBitmap(Bitmap target, Bitmap source, Point position) {
        new Canvas(target).drawBitmap(source, position.x, position.y, null);
    }

    /** Fills target with the part of source centred on center (the crop magnifier). */
    public static void copyAround(Bitmap source, Bitmap target, Point center) {
        target.eraseColor(0);
        new Canvas(target).drawBitmap(source, target.getWidth() / 2f - center.x, target.getHeight() / 2f - center.y, null);
    }

    private static SharedPreferences preferences(Context context) {
        AppGlobals globals = AppGlobals.instance;
        return globals != null && globals.preferences != null ? globals.preferences
                : context.getSharedPreferences("camscannerpref", 0);
    }

    public void onLoaded(Object metadata) {
    }

    public void onFailed(Throwable throwable) {
        Log.w(TAG, "Emoji metadata failed to load", throwable);
    }
}
