/*
 * Routes each button of the tools screen to its destination by the action code passed at
 * construction. Codes 0, 3 and 5 are gated: they open their tool only when the matching preference
 * holds a date that ToolsActivity.isDateToday accepts, and otherwise call showRewardedUnlock with
 * that preference key. Codes 6, 7 and 9 clear the temporary folder first; 6 and 9 open the image
 * chooser and 7 launches a PDF picker. Codes 1 and 2 open the PDF list and 8 the gallery, while 4
 * finishes the activity. Code 10, code 11 and any other code open DocCreatorActivity at view pager
 * position 0, 1 and 2.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.example.test.Activity.Document.DocCreatorActivity;
import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.PdfToolsData.Activity.PerformPdfListActivity;
import com.example.test.PdfToolsData.Activity.TextToPdfActivity;

import prefs.AppGlobals;

import java.util.ArrayList;

public final class ToolsMenuClickListener implements View.OnClickListener {
    /**
     * Any value outside 0 to 11, negative ones included, takes the default branch and opens
     * DocCreatorActivity at position 2.
     */
    public final int action;
    public final ToolsActivity activity;

    public ToolsMenuClickListener(ToolsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        ToolsActivity activity = this.activity;
        switch (action) {
            case 0: {
                ArrayList list = ToolsActivity.itemList;
                // Locked tools open only while their unlock date is still valid
                String string = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_unlock_sign_date", "");
                // An empty string, the default when the key is missing, skips the date check and
                // goes straight to the unlock offer; a stored date that is not today does the
                // same.
                if (string.length() > 0) {
                    if (ToolsActivity.isDateToday(string)) {
                        activity.startActivity(new Intent(activity, SignatureListActivity.class));
                        return;
                    }
                }
                // The key passed is the one read above, so each gated tool keeps its own unlock
                // date.
                activity.showRewardedUnlock("pref_unlock_sign_date");
                return;
            }
            case 1: {
                ArrayList list = ToolsActivity.itemList;
                Intent intent = new Intent(activity, PerformPdfListActivity.class);
                // Codes 1 and 2 open the same list screen and differ only in this multiple extra,
                // true here and false there.
                intent.putExtra("multiple", true);
                activity.startActivity(intent);
                return;
            }
            case 2: {
                ArrayList list = ToolsActivity.itemList;
                Intent intent = new Intent(activity, PerformPdfListActivity.class);
                intent.putExtra("multiple", false);
                activity.startActivity(intent);
                return;
            }
            case 3: {
                ArrayList list = ToolsActivity.itemList;
                String string = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_unlock_organize_date", "");
                if (string.length() > 0) {
                    if (ToolsActivity.isDateToday(string)) {
                        Intent intent = new Intent(activity, PerformPdfListActivity.class);
                        intent.putExtra("multiple", false);
                        // Passing organize true along with multiple false is what sets this entry
                        // apart from code 2.
                        intent.putExtra("organize", true);
                        activity.startActivity(intent);
                        return;
                    }
                }
                activity.showRewardedUnlock("pref_unlock_organize_date");
                return;
            }
            case 4: {
                ArrayList list = ToolsActivity.itemList;
                // Only closes the tools screen and starts nothing new.
                activity.finish();
                return;
            }
            case 5: {
                ArrayList list = ToolsActivity.itemList;
                String string = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_unlock_txt_pdf_date", "");
                if (string.length() > 0) {
                    if (ToolsActivity.isDateToday(string)) {
                        activity.startActivity(new Intent(activity, TextToPdfActivity.class));
                        return;
                    }
                }
                activity.showRewardedUnlock("pref_unlock_txt_pdf_date");
                return;
            }
            case 6: {
                ArrayList list = ToolsActivity.itemList;
                // The temporary folder is emptied before the chooser opens; codes 6 and 9 run the
                // same steps.
                LocalStorageManager.get().clearTmpFolder();
                activity.startActivity(new Intent(activity, ImageChooserActivity.class));
                return;
            }
            case 7: {
                ArrayList list = ToolsActivity.itemList;
                LocalStorageManager.get().clearTmpFolder();
                // OPEN_DOCUMENT with the OPENABLE category asks for PDFs that can be opened as a
                // stream; the intent goes through permissionLauncher rather than startActivity.
                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                intent.addCategory("android.intent.category.OPENABLE");
                intent.setType("application/pdf");
                activity.permissionLauncher.a(intent);
                return;
            }
            case 8: {
                ArrayList list = ToolsActivity.itemList;
                activity.startActivity(new Intent(activity, GalleryActivity.class));
                return;
            }
            case 9: {
                ArrayList list = ToolsActivity.itemList;
                LocalStorageManager.get().clearTmpFolder();
                activity.startActivity(new Intent(activity, ImageChooserActivity.class));
                return;
            }
            case 10: {
                ArrayList list = ToolsActivity.itemList;
                Intent intent = new Intent(activity, DocCreatorActivity.class);
                // The three DocCreatorActivity entries differ only in this viewpager_position
                // extra: 0 here, 1 for code 11 and 2 for the default branch.
                intent.putExtra("viewpager_position", 0);
                activity.startActivity(intent);
                return;
            }
            case 11: {
                ArrayList list = ToolsActivity.itemList;
                Intent intent = new Intent(activity, DocCreatorActivity.class);
                intent.putExtra("viewpager_position", 1);
                activity.startActivity(intent);
                return;
            }
            default: {
                ArrayList list = ToolsActivity.itemList;
                Intent intent = new Intent(activity, DocCreatorActivity.class);
                intent.putExtra("viewpager_position", 2);
                activity.startActivity(intent);
                return;
            }
        }
    }
}
