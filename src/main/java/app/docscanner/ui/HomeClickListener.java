/*
 * Click listener for three buttons of the gallery screen, chosen by action: 0 opens the menu
 * screen and finishes the gallery, 1 opens the tools screen on top of it, and any other value logs
 * two analytics events, clears the temp folder and then opens the image chooser.
 */
package app.docscanner.ui;

import android.content.Intent;
import android.view.View;

import com.example.test.Activity.Document.GalleryActivity;
import com.example.test.Activity.Document.ImageChooserActivity;
import com.example.test.Activity.Document.MenuActivity;
import com.example.test.Activity.Document.ToolsActivity;
import com.example.test.Model.core.LocalStorageManager;

import analytics.Analytics;

public final class HomeClickListener implements View.OnClickListener {
   /**
    * 0 opens the menu, 1 the tools screen, any other value the image chooser.
    */
   public final int action;
   public final GalleryActivity activity;

   public HomeClickListener(GalleryActivity activity, int mainLayout) {
      this.action = mainLayout;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      GalleryActivity homeActivity = activity;
      switch (action) {
         case 0: {
            int noAction = GalleryActivity.NO_ACTION;
            homeActivity.getClass();
            homeActivity.startActivity(new Intent(homeActivity, MenuActivity.class));
            // finish after startActivity removes the gallery from the back stack, unlike action 1.
            homeActivity.finish();
            break;
         }
         case 1: {
            int noAction = GalleryActivity.NO_ACTION;
            homeActivity.getClass();
            homeActivity.startActivity(new Intent(homeActivity, ToolsActivity.class));
            break;
         }
         default: {
            int noAction = GalleryActivity.NO_ACTION;
            homeActivity.getClass();
            Analytics.logEvent(homeActivity, "home_screen_photoeditor_click");
            Analytics.logEvent(homeActivity, "home_screen_gallery_click");
            // Temp files are cleared before the chooser is started.
            LocalStorageManager.get().clearTmpFolder();
            homeActivity.startActivity(new Intent(homeActivity, ImageChooserActivity.class));
         }
      }

   }
}
