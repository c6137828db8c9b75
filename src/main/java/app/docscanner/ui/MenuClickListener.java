/*
 * Routes taps on the menu screen; the action fixed at construction decides what one tap does.
 * Actions 0, 1 and the default open another screen of the app, 2 and 4 open the store app, 3 opens
 * the privacy policy page, and 5 shares a store link.
 */
package app.docscanner.ui;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.LanguageSelectionActivity;
import com.example.test.Activity.Document.MenuActivity;
import com.example.test.Activity.Document.SignatureListActivity;

public final class MenuClickListener implements View.OnClickListener {
    public final int action;
    public final MenuActivity activity;

    public MenuClickListener(MenuActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        MenuActivity activity = this.activity;
        switch (this.action) {
            case 0:
                int i = MenuActivity.DEFAULT_FLAG;
                activity.startActivity(new Intent(activity, LanguageSelectionActivity.class));
                // The menu finishes after actions 0 and 1, so Back from the new screen does not
                // return here, while the default branch keeps it open.
                activity.finish();
                break;
            case 1:
                int i2 = MenuActivity.DEFAULT_FLAG;
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                activity.finish();
                // This is called after finish so that the fade animations replace the default
                // transition for this switch.
                activity.overridePendingTransition(com.example.test.R.anim.fade_in_slow, com.example.test.R.anim.fade_out_slow);
                break;
            case 2:
                int i3 = MenuActivity.DEFAULT_FLAG;
                Intent intent = new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=" + activity.getPackageName()));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the store page opens as its own
                // task.
                intent.setFlags(268435456);
                try {
                    activity.startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    // When no app handles the market scheme, a short toast with a string resource
                    // is shown instead of letting the exception escape.
                    Toast.makeText(activity, activity.getString(2131886116), Toast.LENGTH_SHORT).show();
                }
                break;
            case 3:
                int i4 = MenuActivity.DEFAULT_FLAG;
                Intent intent2 = new Intent("android.intent.action.VIEW");
                intent2.setData(Uri.parse("https://policy.example/2024/10/privacy-policy-link-image-converter.html"));
                activity.startActivity(intent2);
                break;
            case 4:
                int i5 = MenuActivity.DEFAULT_FLAG;
                Intent intent3 = new Intent("android.intent.action.VIEW");
                intent3.setData(Uri.parse("market://search?q=pub:Example Publisher"));
                try {
                    activity.startActivity(intent3);
                } catch (ActivityNotFoundException e2) {
                    Toast.makeText(activity, " unable to find market app", Toast.LENGTH_LONG).show();
                }
                break;
            case 5:
                int i6 = MenuActivity.DEFAULT_FLAG;
                try {
                    Intent intent4 = new Intent("android.intent.action.SEND");
                    // The share text is the same string resource as the toast above, directly
                    // followed by a store URL built from this package name.
                    intent4.putExtra("android.intent.extra.TEXT", activity.getString(2131886116) + "https://play.google.com/store/apps/details?id=" + activity.getPackageName());
                    intent4.setType("text/plain");
                    activity.startActivity(intent4);
                } catch (Exception e3) {
                    // Any failure while building or sending the share intent is only printed, and
                    // the menu stays as it was.
                    e3.printStackTrace();
                }
                break;
            default:
                int i7 = MenuActivity.DEFAULT_FLAG;
                activity.startActivity(new Intent(activity, SignatureListActivity.class));
                break;
        }
    }
}
