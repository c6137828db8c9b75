/*
 * Home screen that lists PDF documents found through MediaStore, newest first, and routes the user
 * to the camera, gallery and saved-files screens. onCreate must run first: it builds the binding
 * that getBinding returns and every other method uses, applies the saved language, starts the
 * permission flow and wires the click and refresh listeners. loadDocuments rebuilds the list and
 * adapter, and updateEmptyState runs it on every resume to choose between the list and the empty
 * layout. onActivityResult turns picked images into DocumentPage objects for the batch preview. It
 * also replays renameAndScan, whose arguments are kept in fields for that retry.
 */
package com.example.test.Activity.Document;

import app.background.LibraryController;
import app.background.ResultCallback;

import app.crop.ImageProcessor;

import adapters.MultiTypeAdapter;

import android.app.RecoverableSecurityException;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.MimeTypeMap;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.example.test.Activity.PageEditor.BatchDocsPreviewActivity;
import com.example.test.Activity.PageEditor.SinglePageRegionAdjustmentActivity;
import com.example.test.Model.DocListModel;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.MyApplication;
import com.example.test.customAd.CustomBanner;
import com.google.android.gms.internal.ads.Ar;

import app.views.ViewFinder;

import prefs.AppGlobals;

import navigation.BackPressCallback;

import app.docscanner.ui.GalleryPermissionHandler;
import app.docscanner.ui.ScanCompletedListener;
import app.docscanner.ui.HomeClickListener;

import g8.Preconditions;

import app.base.BaseActivity;

import contracts.StartActivityContract;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Set;

import binding.GalleryBinding;

import bindings.DialogBinding;

import utils.IoUtils;

import permissions.RuntimePermissions;

import permissionflow.Callback;
import permissionflow.PermissionRequest;
import permissionflow.PermissionStep;

import result.ResultLauncher;

import listeners.StateListener;

import app.model.DocumentPage;

import colors.ColorResolver;

import collections.ListUtils;

import analytics.Analytics;

import tint.ImageTintHelper;

public final class GalleryActivity extends BaseActivity implements View.OnClickListener, StateListener, ResultCallback {
   /**
    * Assigned only in onCreate after every required view is found; read through getBinding, never
    * directly.
    */
   public GalleryBinding binding;
   /**
    * Scratch state for the image being processed in the request-1 loop of onActivityResult; each
    * iteration overwrites both this and currentPage.
    */
   public Bitmap currentBitmap;
   public DocumentPage currentPage;
   public int pageCount;
   /**
    * Replaced with a new list on each request-1 result, filled with one DocumentPage per picked
    * image and sent to the preview as a parcelable list.
    */
   public ArrayList pageList = new ArrayList();
   /**
    * Created in onCreate with this activity passed as both arguments; its pending list size and
    * tagKey feed the preview intent's position and name extras.
    */
   public LibraryController docInfo;
   public String lastPath;
   public DialogBinding homeBinding;
   /**
    * Replaced wholesale by loadDocuments; updateEmptyState reads its size right after that reload.
    */
   public ArrayList docList = new ArrayList<>();
   /**
    * Filled from the KEY_IMAGE_PATH_LIST extra of a request-1 result.
    */
   public ArrayList imagePaths = new ArrayList<>();
   /**
    * pendingUri through pendingItems hold the last renameAndScan arguments so the request-101
    * result can call it again with the same values.
    */
   public Uri pendingUri;
   public String filePath;
   public int itemPosition;
   public DocListModel selectedDoc;
   public ArrayList pendingItems;
   /**
    * Registered as a field initializer, so registration happens while the activity is constructed,
    * before onCreate runs.
    */
   public final ResultLauncher permissionLauncher = (ResultLauncher) registerForResult(new GalleryPermissionHandler(this),
      new StartActivityContract(4));

   /**
    * Added to the back-press dispatcher in onCreate, tied to this activity's lifecycle.
    */
   public final BackPressCallback backCallback = new BackPressCallback(this, 2);

   public static final int NO_ACTION = 0;
   /**
    * Stays NO_ACTION until the camera button sets it to 1; nothing in this class sets it back, so
    * onResume keeps seeing 1 after the first camera tap.
    */
   public int pendingAction = NO_ACTION;

   /**
    * Reloads first so the size check sees the current storage; with zero documents the refresh
    * container is hidden and the empty layout shown, otherwise the reverse.
    */
   public final void updateEmptyState() {
      this.loadDocuments();
      if (this.docList.size() == 0) {
         ((SwipeRefreshLayout) getBinding().swipeRefresh).setVisibility(View.GONE);
         ((LinearLayout) getBinding().emptyLayout).setVisibility(View.VISIBLE);
      } else {
         ((SwipeRefreshLayout) this.getBinding().swipeRefresh).setVisibility(View.VISIBLE);
         ((LinearLayout) this.getBinding().emptyLayout).setVisibility(View.GONE);
      }
   }

   /**
    * Access before onCreate has assigned binding goes to the Preconditions helper with the
    * property name instead of returning null.
    */
   public final GalleryBinding getBinding() {
      GalleryBinding current = this.binding;
      if (current != null) {
         return current;
      } else {
         Preconditions.throwUninitializedPropertyAccessException("binding");
         throw null;
      }
   }

   /**
    * The fields are stored before any work so a later request-101 result can replay this exact
    * call. The update marks the entry pending, then a second update sets the new display name and
    * clears pending, and the file path is rescanned. The scan listener receives the position, new
    * name and list. From API 29, a recoverable SecurityException opens the system consent screen
    * under request 101, and any other SecurityException is rethrown as a RuntimeException. Below
    * API 29 the exception is caught and dropped.
    */
   public final void renameAndScan(Uri uri, DocListModel doc, int position, ArrayList items, String path) {
      this.pendingUri = uri;
      this.filePath = path;
      this.itemPosition = position;
      this.selectedDoc = doc;
      this.pendingItems = items;

      try {
         ContentValues values = new ContentValues();
         ContentResolver resolver = this.getContentResolver();
         // Setting the MediaStore is_pending flag to 1 first means the rename is applied while the
         // item is marked in-progress; the second update writes the name and flag 0 together.
         values.put("is_pending", 1);
         Preconditions.checkNotNull(uri);
         resolver.update(uri, values, (String) null, (String[]) null);
         values.clear();
         Preconditions.checkNotNull(doc);
         // The name comes from the document's editable text; the same text is read again for the
         // scan listener, so both receive an identical string.
         values.put("_display_name", doc.getEditable().toString());
         values.put("is_pending", 0);
         resolver.update(uri, values, (String) null, (String[]) null);
         String newName = doc.getEditable().toString();
         MediaScannerConnection.scanFile(this, new String[]{path},
            (String[]) null, new ScanCompletedListener(position, newName, items));
      } catch (SecurityException securityException) {
         if (Build.VERSION.SDK_INT >= 29) {
            if (securityException instanceof RecoverableSecurityException) {
               IntentSender intentSender = ((RecoverableSecurityException) securityException)
                  .getUserAction().getActionIntent().getIntentSender();
               Preconditions.checkNotNullExpressionValue(intentSender, "getIntentSender(...)");

               try {
                  // Request code 101 is the value onActivityResult checks to retry the rename
                  // after the user grants access; a send failure is only logged and the method
                  // returns.
                  this.startIntentSenderForResult(intentSender, 101, (Intent) null, 0, 0, 0, (Bundle) null);
                  return;
               } catch (IntentSender.SendIntentException sendException) {
                  sendException.printStackTrace();
                  return;
               }
            }

            // Reached only from API 29 for a non-recoverable SecurityException.
            throw new RuntimeException(securityException.getMessage(), securityException);
         }
      }

   }

   /**
    * Picks the permission list by API level: 33 and up asks for READ_MEDIA_IMAGES and CAMERA,
    * lower levels ask for external storage read and write plus CAMERA. Each name is sorted into
    * the ordinary or special set by membership in RuntimePermissions.specialPermissions. Both sets
    * are LinkedHashSets, so duplicates collapse and request order is kept.
    */
   public final void requestPermissions() {
      int sdkInt = Build.VERSION.SDK_INT;
      final List<String> perms;
      if (sdkInt >= 33) {
         perms = ListUtils.listOf(new String[]{
            "android.permission.READ_MEDIA_IMAGES", "android.permission.CAMERA"});
      } else {
         perms = ListUtils.listOf(new String[]{
            "android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE",
            "android.permission.CAMERA"});
      }

      final Set normalPerms = new LinkedHashSet();
      final Set specialPerms = new LinkedHashSet();

      int targetSdk = getApplicationInfo().targetSdkVersion;

      for (String p : perms) {
         if (RuntimePermissions.specialPermissions.contains(p)) {
            specialPerms.add(p);
         } else {
            normalPerms.add(p);
         }
      }

      // On API 29, or on API 30 when targetSdk is below 30, background location is moved from the
      // special set into the ordinary one.
      if (specialPerms.contains("android.permission.ACCESS_BACKGROUND_LOCATION") &&
         (sdkInt == 29 || (sdkInt == 30 && targetSdk < 30))) {

         specialPerms.remove("android.permission.ACCESS_BACKGROUND_LOCATION");
         normalPerms.add("android.permission.ACCESS_BACKGROUND_LOCATION");
      }

      // Notification permission is moved to the ordinary set only when both the device and the app
      // target are API 33 or higher; otherwise it stays special.
      if (specialPerms.contains("android.permission.POST_NOTIFICATIONS") &&
         sdkInt >= Build.VERSION_CODES.TIRAMISU && targetSdk >= Build.VERSION_CODES.TIRAMISU) {

         specialPerms.remove("android.permission.POST_NOTIFICATIONS");
         normalPerms.add("android.permission.POST_NOTIFICATIONS");
      }

      final PermissionRequest request = new PermissionRequest();

      // -1 marks the colours and orientation as unset; the colours are overwritten below and the
      // orientation only when the API-level check passes.
      request.primaryColor = -1;
      request.secondaryColor = -1;
      request.originalOrientation = -1;

      // Every call builds fresh outcome sets, so results from an earlier request never carry into
      // this one.
      request.grantedPermissions = new LinkedHashSet();
      request.deniedPermissions = new LinkedHashSet();
      request.permanentlyDeniedPermissions = new LinkedHashSet();
      request.pendingPermissions = new LinkedHashSet();
      request.forwardedPermissions = new LinkedHashSet();
      request.skippedPermissions = new LinkedHashSet();
      request.explainedPermissions = new LinkedHashSet();

      request.activity = this;
      request.normalPermissions = normalPerms;
      request.specialPermissions = specialPerms;

      int primaryColor = Color.parseColor("#1972e8");
      int secondaryColor = Color.parseColor("#8ab6f5");

      request.primaryColor = primaryColor;
      request.secondaryColor = secondaryColor;

      // Three separate handler instances are created, one per callback role, each bound to this
      // activity.
      request.explainCallback = new GalleryPermissionHandler(this);
      request.forwardCallback = new GalleryPermissionHandler(this);
      request.resultCallback = new GalleryPermissionHandler(this);

      // Except on API 26, the current requested orientation is kept in originalOrientation and the
      // screen is pinned to sensor portrait or sensor landscape to match the current
      // configuration; any other orientation value leaves the request unchanged.
      if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {

         request.originalOrientation = request.getActivity().getRequestedOrientation();

         int orientation = request.getActivity().getResources().getConfiguration().orientation;

         if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            request.getActivity().setRequestedOrientation(
               ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
            );
         } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            request.getActivity().setRequestedOrientation(
               ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            );
         }
      }

      // The eight steps share one request object and are linked through next in the order 4, 0, 6,
      // 7, 3, 2, 5, 1; only the first is started, so the links decide what runs after it.
      Callback step1 = new PermissionStep(request, 4);
      Callback step2 = new PermissionStep(request, 0);
      Callback step3 = new PermissionStep(request, 6);
      Callback step4 = new PermissionStep(request, 7);
      Callback step5 = new PermissionStep(request, 3);
      Callback step6 = new PermissionStep(request, 2);
      Callback step7 = new PermissionStep(request, 5);
      Callback step8 = new PermissionStep(request, 1);

      step1.next = step2;
      step2.next = step3;
      step3.next = step4;
      step4.next = step5;
      step5.next = step6;
      step6.next = step7;
      step7.next = step8;

      step1.request();
   }

   /**
    * Queries the external Files collection for rows whose DATA path contains the storage root and
    * whose MIME type equals the one MimeTypeMap gives for .pdf, sorted by DATE_ADDED descending.
    * Each row becomes a DocListModel, the result replaces docList, and a new adapter and vertical
    * layout manager are set on the recycler view on every call.
    */
   public final void loadDocuments() {
      ArrayList<DocListModel> list = new ArrayList<>();

      Uri collection;
      String path;
      Cursor cursor = null;
      try {
         // Both branches query the same collection; only the path differs, gaining a trailing
         // separator below API 29.
         if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            collection = MediaStore.Files.getContentUri("external");
            path = Environment.getExternalStorageDirectory().getAbsolutePath();
         } else {
            collection = MediaStore.Files.getContentUri("external");
            path = Environment.getExternalStorageDirectory() + File.separator;
            new File(path).getAbsolutePath();
         }

         String[] projection = {
            "_id",
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATE_ADDED,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.SIZE
        };

        // With storage root P the first argument becomes "%P%", so any DATA value containing P
        // matches, including files in subfolders.
        String selection = MediaStore.Files.FileColumns.DATA + " like ? and " +
                MediaStore.Files.FileColumns.MIME_TYPE + " = ?";

        String[] selectionArgs = {
            "%" + path + "%",
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(
                MimeTypeMap.getFileExtensionFromUrl(".pdf")
            )
        };

        cursor = getContentResolver().query(
            collection,
            projection,
            selection,
            selectionArgs,
            MediaStore.Files.FileColumns.DATE_ADDED + " DESC"
        );

         // The cursor is always closed, whether the loop finishes or throws.
         try {

            while (true) {
               // A null cursor from the query fails here inside the guarded block instead of at
               // moveToNext.
               Preconditions.checkNotNull(cursor);
               if (!cursor.moveToNext()) {
                  break;
               }
               long id = cursor.getLong(cursor.getColumnIndexOrThrow("_id"));
               String realPath = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA));

               long size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE));

               Uri fileUri = ContentUris.withAppendedId(collection, id);
               Preconditions.checkNotNullExpressionValue(fileUri, "withAppendedId(...)");

               // The shown date comes from the file's last-modified time, not the DATA_ADDED
               // column used for sorting, so displayed dates need not follow the list order.
               File file = new File(realPath);

               long timestamp = file.lastModified();

               Date date = new Date(timestamp);
               // Formatted with the default locale, which onCreate sets from the saved language
               // code, as full month name, two-digit day and four-digit year.
               SimpleDateFormat sdf = new SimpleDateFormat(
                  "MMMM dd, yyyy",
                  Locale.getDefault()
               );
               String formattedDate = sdf.format(date);

               try {
                  // Rows whose file no longer exists on disk are skipped even though MediaStore
                  // still lists them.
                  if (!file.exists()) continue;

                  // MediaStore size wins when positive; a reported size of 0 for a 2048-byte file
                  // falls back to file.length() and yields 2048.
                  long finalSize = (size > 0)?size:file.length();

                  DocListModel doc = new DocListModel();
                  doc.setImagePath(realPath);
                  doc.setFileName(file.getName());
                  doc.setDate(formattedDate);
                  doc.setUri(fileUri);
                  doc.setSize(finalSize);

                  list.add(doc);
               } catch (Exception e) {
                  e.printStackTrace();
               }
            }
         } catch (Throwable loopError) {
            IoUtils.closeFinally(cursor, loopError);
            throw loopError;
         }
         IoUtils.closeFinally(cursor, null);
      } catch (IllegalArgumentException e) {
         e.printStackTrace();
      }

      // Assigned even after a caught failure, so the empty-state check sees whatever rows were
      // collected.
      this.docList = list;

      MultiTypeAdapter adapter = new MultiTypeAdapter(6);
      adapter.context = this;
      adapter.items = list;

      // Orientation 1 with reverseLayout false gives a top-to-bottom vertical list, keeping the
      // newest-first query order on screen.
      LinearLayoutManager layoutManager = new LinearLayoutManager(this, 1, false);

      ((RecyclerView) getBinding().docRecyclerView).setLayoutManager(layoutManager);
      ((RecyclerView) getBinding().docRecyclerView).setAdapter(adapter);

      adapter.d();
   }

   @Override
   public final void onFinished() {
   }

   @Override
   public final float getAspectRatio() {
      // Returns 0 regardless of state.
      return 0.0F;
   }

   /**
    * Request 1 processes picked images into preview pages; request 0 with RESULT_OK prepares a
    * camera image for region adjustment, and request 0 with any other result sets a cancelled
    * result. Other request codes take neither path.
    */
   @Override
   public final void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      if (requestCode != 0) {
         if (requestCode == 1) {
            Preconditions.checkNotNull(data);
            // Only the assignment inside has an effect; the string from Objects.toString is
            // discarded.
            Objects.toString(this.imagePaths = data.getStringArrayListExtra("KEY_IMAGE_PATH_LIST"));
            ArrayList paths = this.imagePaths;
            Preconditions.checkNotNull(paths);
            try {
               Intent previewIntent = new Intent(this, BatchDocsPreviewActivity.class);
               this.pageList = new ArrayList<>();
               // One page per path: three picked paths produce three pages. Each bitmap is
               // decoded, the first region from detectRegions becomes the page, and its size is
               // copied from the bitmap. The bitmap is saved to the SMALL folder for the
               // thumbnail, and twice to ORIGINAL through separate calls for originalImagePath and
               // imagePath. Any exception, including a failed decode, is logged and no preview is
               // started.
               int index = 0;
               while (true) {
                  Preconditions.checkNotNull(this.imagePaths);
                  if (index >= this.imagePaths.size()) {
                     break;
                  }
                  Bitmap bitmap = this.currentBitmap = BitmapFactory.decodeFile((String) this.imagePaths.get(index));
                  DocumentPage page = (DocumentPage) ImageProcessor.instance.detectRegions(bitmap, 2).get(0);
                  this.currentPage = page;
                  Preconditions.checkNotNull(page);
                  Preconditions.checkNotNull(this.currentBitmap);
                  page.height = this.currentBitmap.getHeight();
                  Preconditions.checkNotNull(this.currentPage);
                  this.currentPage.width = this.currentBitmap.getWidth();
                  this.currentPage.thumbnailPath = LocalStorageManager.get().saveImageToFolder(LocalStorageManager.Folder.SMALL, this.currentBitmap);
                  LocalStorageManager manager = LocalStorageManager.get();
                  LocalStorageManager.Folder folder = LocalStorageManager.Folder.ORIGINAL;
                  this.currentPage.originalImagePath = manager.saveImageToFolder(folder, this.currentBitmap);
                  this.currentPage.imagePath = LocalStorageManager.get().saveImageToFolder(folder, this.currentBitmap);
                  this.pageList.add(this.currentPage);
                  index++;
               }
               previewIntent.putParcelableArrayListExtra("DOC_PICTURE_LIST_KEY", this.pageList);
               Preconditions.checkNotNull(this.docInfo);
               // The position is the pending list size minus one, so an empty pending list sends
               // -1.
               previewIntent.putExtra("CURRENT_POSITION_KEY", this.docInfo.pending.size() - 1);
               previewIntent.putExtra("DOC_NAME_KEY", this.docInfo.tagKey);
               previewIntent.putExtra("isPDFtoImg", false);
               startActivity(previewIntent);
            } catch (Exception e) {
               e.printStackTrace();
            }
         }
      } else if (resultCode == RESULT_OK) {

         // The camera subfolder of the external cache is created on demand; the result of mkdirs
         // is not checked.
         File cameraDir = new File(this.getExternalCacheDir(), "camera");
         if (!cameraDir.exists()) {
            cameraDir.mkdirs();
         }

         String cameraPath = cameraDir.getAbsolutePath();
         Preconditions.checkNotNull(null);
         Uri photoURI = FileProvider.getUriForFile(this, this.getPackageName() + ".provider", new File(cameraPath, null));
         Preconditions.checkNotNullExpressionValue(photoURI, "getUriForFile(...)");

         Intent intent = new Intent( this, SinglePageRegionAdjustmentActivity.class);
         intent.setData(photoURI);
         intent.putExtra("isPDFtoImg", false);
         startActivity(intent);
      } else {
         // Only sets a cancelled result with an empty intent; the activity is not finished here.
         Intent intent = new Intent();
         int canceledCode = RESULT_CANCELED;
         this.setResult(canceledCode, intent);
      }

      // Checked apart from the branches above: 101 is neither 0 nor 1, so only this retry runs for
      // it once access is granted, using the fields renameAndScan stored.
      if (requestCode == 101 && resultCode == RESULT_OK) {
         renameAndScan(pendingUri, selectedDoc, itemPosition, pendingItems, filePath);
      }
   }

   /**
    * Matches the clicked view's id against the bound buttons; ids matching none of them are
    * ignored. The camera tap records pendingAction before asking permissions, and the gallery tap
    * empties the temp folder before opening the chooser.
    */
   @Override
   public void onClick(View view) {
      Preconditions.checkNotNullParameter(view, "view");
      int id = view.getId();
      if (id == ((AppCompatImageView) this.getBinding().cameraButton).getId()) {
         Analytics.logEvent(this, "home_screen_camera_click");
         this.pendingAction = 1;
         this.requestPermissions();
      } else if (id == ((AppCompatImageView) this.getBinding().galleryButton).getId()) {
         Analytics.logEvent(this, "home_screen_gallery_click");
         LocalStorageManager.get().clearTmpFolder();
         this.startActivity(new Intent(this, ImageChooserActivity.class));
      } else if (id == ((AppCompatImageView) this.getBinding().savedFilesButton).getId()) {
         Analytics.logEvent(this, "home_screen_savedfile_click");
         this.startActivity(new Intent(this, DocumentSortActivity.class));
      }
   }

   @Override
   public final void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);

      // The saved language code, defaulting to "en", becomes the default locale and the resource
      // configuration before inflation, so the layout's strings and loadDocuments' date format use
      // it.
      String locale = ((SharedPreferences) AppGlobals.instance.preferences).getString("pref_key_language_code", "en");
      Locale savedLocale = new Locale(locale);
      Locale.setDefault(savedLocale);

      Resources resources = this.getResources();
      Preconditions.checkNotNullExpressionValue(resources, "getResources(...)");

      Configuration configuration = resources.getConfiguration();
      Preconditions.checkNotNullExpressionValue(configuration, "getConfiguration(...)");
      configuration.setLocale(savedLocale);
      resources.updateConfiguration(configuration, resources.getDisplayMetrics());

      // Bind the layout's views; a missing one aborts with its resource name.
      View view = getLayoutInflater().inflate(2131558436, null, false);
      // missingId always holds the resource currently being looked up, so a failed lookup reports
      // that view's name; three lookups only check presence and keep nothing.
      int missingId = 2131361940;
      GalleryBinding newBinding = null;
      findViews: {
         View dialogView = ViewFinder.findChildViewById(view, 2131361940);
         if (dialogView == null) break findViews;
         DialogBinding dialogBinding = DialogBinding.bind(dialogView);
         missingId = 2131361965;
         AppCompatImageView galleryButton = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131361965);
         if (galleryButton == null) break findViews;
         missingId = 2131361981;
         AppCompatImageView cameraButton = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131361981);
         if (cameraButton == null) break findViews;
         missingId = 2131362070;
         CustomBanner banner = (CustomBanner) ViewFinder.findChildViewById(view, 2131362070);
         if (banner == null) break findViews;
         missingId = 2131362284;
         AppCompatImageView menuButton = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362284);
         if (menuButton == null) break findViews;
         missingId = 2131362353;
         if ((AppCompatImageView) ViewFinder.findChildViewById(view, 2131362353) == null) break findViews;
         missingId = 2131362330;
         AppCompatImageView savedFilesButton = (AppCompatImageView) ViewFinder.findChildViewById(view, 2131362330);
         if (savedFilesButton == null) break findViews;
         missingId = 2131362457;
         LinearLayout emptyLayout = (LinearLayout) ViewFinder.findChildViewById(view, 2131362457);
         if (emptyLayout == null) break findViews;
         missingId = 2131362658;
         RecyclerView docRecyclerView = (RecyclerView) ViewFinder.findChildViewById(view, 2131362658);
         if (docRecyclerView == null) break findViews;
         missingId = 2131362674;
         if ((RelativeLayout) ViewFinder.findChildViewById(view, 2131362674) == null) break findViews;
         missingId = 2131362805;
         SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) ViewFinder.findChildViewById(view, 2131362805);
         if (swipeRefresh == null) break findViews;
         missingId = 2131362885;
         if ((ImageView) ViewFinder.findChildViewById(view, 2131362885) == null) break findViews;

         newBinding = new GalleryBinding(0);
         newBinding.root = (RelativeLayout) view;
         newBinding.dialog = dialogBinding;
         newBinding.galleryButton = galleryButton;
         newBinding.cameraButton = cameraButton;
         newBinding.banner = banner;
         newBinding.menuButton = menuButton;
         newBinding.savedFilesButton = savedFilesButton;
         newBinding.emptyLayout = emptyLayout;
         newBinding.docRecyclerView = docRecyclerView;
         newBinding.swipeRefresh = swipeRefresh;
      }
      // If any lookup broke out of the block, newBinding is still null and creation stops with a
      // NullPointerException naming the missing resource.
      if (newBinding == null) {
         String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
         throw new NullPointerException(message);
      }
      this.binding = newBinding;

      Analytics.logEvent(this, "home_screen");
      RelativeLayout root = (RelativeLayout) this.getBinding().root;
      Preconditions.checkNotNullExpressionValue(root, "getRoot(...)");
      setContentView(root);
      // The static reference registered here is cleared in onDestroy only while it still points at
      // this instance. Clearing the ORIGINAL and SMALL folders on each create removes images that
      // earlier request-1 processing saved there.
      MyApplication.showAdsOnStart = true;
      this.requestPermissions();
      MyApplication.galleryActivity = this;
      LocalStorageManager.get().clearOriginalFolder();
      LocalStorageManager.get().clearSmallFolder();
      this.docInfo = new LibraryController(this, this);

      // Both dialog icons get a single-colour tint list resolved from colour resources for this
      // context.
      ImageView iv1 = (ImageView) ((DialogBinding) getBinding().dialog).firstIcon;
      ImageView iv2 = (ImageView) ((DialogBinding) getBinding().dialog).secondIcon;
      int col1 = 2131100281;
      int col2 = 2131099811;
      ImageTintHelper.setImageTintList(iv1, ColorStateList.valueOf(ColorResolver.getColor(this, col1)));
      ImageTintHelper.setImageTintList(iv2, ColorStateList.valueOf(ColorResolver.getColor(this, col2)));

      getOnBackPressedDispatcher().addCallback(this, backCallback);

      // 🔹 Click Listeners
      ((AppCompatImageView) this.getBinding().cameraButton).setOnClickListener(this);
      ((AppCompatImageView) this.getBinding().galleryButton).setOnClickListener(this);

      ((AppCompatImageView) this.getBinding().menuButton).setOnClickListener(
         new HomeClickListener(this, 0)
      );

      ((AppCompatImageView) this.getBinding().savedFilesButton).setOnClickListener(this);

      ((LinearLayout) ((DialogBinding) getBinding().dialog).firstOption)
         .setOnClickListener(new HomeClickListener(this, 1));

      ((LinearLayout) ((DialogBinding) getBinding().dialog).secondOption)
         .setOnClickListener(new HomeClickListener(this, 2));

      // Swipe-to-refresh gets its own handler instance bound to this activity, and the ad banner
      // is set up with three configuration key names for its type and ids.
      GalleryBinding binding2 = this.getBinding();
      GalleryPermissionHandler handler = new GalleryPermissionHandler(this);

      ((SwipeRefreshLayout) binding2.swipeRefresh).setOnRefreshListener(handler);

      ((CustomBanner) this.getBinding().banner).setup(
         this,
         "home_act_bottom_bnr_type",
         "home_act_bottom_bnr_id",
         "home_act_bottom_ntv_id"
      );
   }

   @Override
   public final void onResume() {
      super.onResume();
      // Permissions are asked in onCreate and on camera click. After the camera button sets
      // pendingAction to 1, updateEmptyState reloads the list once more.
      if (pendingAction == 1) {
         loadDocuments();
      }
      // updateEmptyState reloads on its own, so the list and the empty layout refresh on every
      // resume, such as after returning from the preview or saved-files screens.
      updateEmptyState();
   }

   @Override
   public void onDestroy() {
      // Clearing only when the static field still points here keeps a newer instance that already
      // registered itself from being unset.
      if (MyApplication.galleryActivity == this) {
         MyApplication.galleryActivity = null;
      }
      super.onDestroy();
   }

   @Override
   public final void updatePreview(Bitmap bitmap, int position) {
      // Does nothing beyond rejecting a null bitmap.
      Preconditions.checkNotNullParameter(bitmap, "bitmap");
   }

   @Override
   public final void updateMode(int mode) {
      Ar.n(mode, "mode");
   }

   /**
    * Left empty; a detection result delivered here changes no state.
    */
   @Override
   public final void onResult(DocumentPage page) {
   }
}
