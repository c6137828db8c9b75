package app.docscanner.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import app.base.BaseActivity;

import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import prefs.AppGlobals;

/**
 * Listener of a screen's rewarded-ad or image-chooser flow. activity is the screen; presenterHolder
 * holds the chooser's presenter holder (kind 0) or, on the tools screen (kind 2), the unlock key.
 */
public class ChooserController {
    public final Object activity;
    public final int kind;
    public final Object presenterHolder;

    public ChooserController(Object activity, int kind, Object extra) {
        this.activity = activity;
        this.kind = kind;
        this.presenterHolder = extra;
    }

    /** The rewarded ad ran to its end: the tool named by the unlock key is unlocked for today. */
    public void onRewardedAdClosed() {
        if (kind == 2) {
            String key = (String) presenterHolder;
            ((SharedPreferences) AppGlobals.instance.preferences).edit()
                    .putString(key, new SimpleDateFormat("MM/dd/yyyy").format(new Date())).apply();
            ToolsActivity.hideUnlockedTools(key);
        }
    }

    /** The image loader setup for the chooser's screen: the screen itself carries it. */
    public static BaseActivity createController(Object activity) {
        return (BaseActivity) activity;
    }

    /** No ad could be shown, so nothing is unlocked. */
    public void onRewardedAdFailed() {
    }

    /**
     * Ads are off or there is no network: nothing is unlocked, and on the tools screen the tapped
     * tool opens without an ad, as its row opens it when unlocked.
     */
    public void onAdLoadSkipped() {
        if (kind == 2) {
            ToolsActivity tools = (ToolsActivity) activity;
            Intent intent = new Intent(tools, SignatureListActivity.class);
            if (presenterHolder.equals("pref_unlock_organize_date")) {
                intent = new Intent(tools, PerformPdfListActivity.class).putExtra("multiple", false).putExtra("organize", true);
            } else if (presenterHolder.equals("pref_unlock_txt_pdf_date")) {
                intent = new Intent(tools, TextToPdfActivity.class);
            }
            tools.startActivity(intent);
        }
    }

    /** The ad flow ended without an ad (ads off for it): the caller continues without an ad. */
    public void onAdFlowFinished() {
        onAdLoadSkipped();
    }

    /** The image loader setup for a screen's context: the context carries it. */
    public static Object loaderConfiguration(Context context) {
        return context;
    }
}
