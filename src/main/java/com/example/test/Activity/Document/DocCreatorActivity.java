/*
 * Runs a camera screen that captures document pages. onCreate binds the views, posts
 * initialisation to a background handler thread created on first use, and wires the slider, pager,
 * back and button listeners. On each resume, checkCameraPermission either shows a denial dialog,
 * requests the camera permission, or hands cameraSource to the preview and starts it once
 * cameraStarted is true. capturePhoto applies the stored flash preference and takes a picture
 * under the camera lock; the result goes to pageChangeListener. onPause stops the camera;
 * onDestroy also quits the background thread, hides every panel in pageViews and clears the
 * temporary storage folders.
 */
package com.example.test.Activity.Document;

import android.Manifest;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import app.doclist.CameraPreviewFragmentBase;
import app.documents.DocumentAdapter;
import app.documents.ItemPagerAdapter;
import app.base.BaseActivity;
import navigation.BackPressCallback;
import camera.CameraConfig;
import camera.CaptureCallback;
import camera.PictureHandler;
import camera.ShutterHandler;
import com.example.test.Model.core.GarbageCollector;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.R;
import com.example.test.Ui.Common.Camera.CameraSourcePreview;
import com.example.test.Ui.Common.LockableViewPager;
import com.example.test.Ui.Common.OverlayView;
import com.example.test.Ui.Common.slider.SliderView;
import com.garterix.lib.page.detection.PageDetector;

import compat.PermissionCompat;

import dialogs.ConfirmationDialog;

import app.holder.ActivityHolder;

import app.docscanner.ui.BaseSelectionPanel;
import app.docscanner.ui.DocCreatorCallbacks;
import app.docscanner.ui.DocCreatorInitRunnable;
import app.docscanner.ui.DocCreatorPermissionHandler;
import app.docscanner.ui.PageSelectionHandler;
import app.docscanner.ui.ViewPanelClickListener;

import app.base.BaseFragment;
import app.ui.DispatchRunnable;

import pagefragments.PageFragment;

import prefs.AppGlobals;

import analytics.Analytics;

import utils.IoUtils;

import wrappers.CallbackWrapper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;

public class DocCreatorActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Hidden by hideHint, which also resets hintShown.
     */
    public LinearLayout hintLayout;




    public CameraSourcePreview cameraPreview;
    /**
     * Used by scheduleResume to post its delayed runnable on the main thread.
     */
    public Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Set from the live permission state by checkCameraPermission and onRequestPermissionsResult;
     * the preview is started only while it is true.
     */
    public boolean cameraPermissionGranted = false;
    public DocumentAdapter sheetController;
    public SliderView slider;
    /**
     * Flash mode passed to setFlashMode when the stored flash preference is on; otherwise "off" is
     * used.
     */
    private static final String PHOTO_OPTION = "on";


    public View panelView;
    public ImageView flashButton, menuButton;

    /**
     * Created on demand by getBackgroundHandler and set back to null in onDestroy, so a later call
     * would start a fresh thread.
     */
    public Handler backgroundHandler;
    /**
     * Both checkCameraPermission and capturePhoto do nothing with the camera while this is null.
     */
    public CameraConfig cameraSource;
    /**
     * getPageAt returns null while this is unset.
     */
    public ItemPagerAdapter pageModel;

    /**
     * Starts the HandlerThread on the first call and returns the same handler on later calls,
     * until onDestroy quits its looper.
     */
    public final Handler getBackgroundHandler() {
        if (backgroundHandler == null) {
            HandlerThread thread = new HandlerThread("DocCreatorActivity background");
            // start() must come before getLooper(), which returns null for a thread that is not
            // alive.
            thread.start();
            backgroundHandler = new Handler(thread.getLooper());
        }

        return backgroundHandler;
    }


    /**
     * Field initializers run before this body, so the listeners built there with 1 and 0 are
     * replaced here by instances built with 2 and 3; the PageDetector singleton is created before
     * any view work.
     */
    public DocCreatorActivity() {


        PageDetector.getInstance();
        pageChangeListener = new DocCreatorCallbacks(this, 2);
        autoFocusCallback = new DocCreatorCallbacks(this, 3);


    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_doc_creator);
        Analytics.logScreen(this, "doc_creator_screen");
        slider = findViewById(R.id.thumbnailSlider);
        cameraPreview = findViewById(R.id.previewView);
        OverlayView overlayView = findViewById(2131362594);
        viewPager = findViewById(R.id.view_pager);
        menuButton = findViewById(R.id.menu5);
        panelView = findViewById(R.id.linearLayout22);
        flashButton = findViewById(R.id.imageButton13);
        hintLayout = findViewById(R.id.imageView88);
        // Runs after every view is bound; onClick calls it again after each flash toggle.
        flashSettings.refreshFlash();

        // checkCameraPermission will not start the preview while this stays false.
        cameraStarted = false;
        slider.setVisibility(View.INVISIBLE);
        panelView.setVisibility(View.INVISIBLE);


        // Initialisation runs on the background thread, not on the main thread.
        getBackgroundHandler().post(new DocCreatorInitRunnable(this, 0));
        this.getBackDispatcher().addCallback(new BackPressCallback(this, 1));
        slider.setOnItemSelectedListener(new DocCreatorCallbacks(this, 4));

        // Page changes of the pager are handled by PageSelectionHandler.
        viewPager.addOnPageChangeListener(new PageSelectionHandler(this, 0));
        // Both buttons share onClick, which branches on the view id.
        menuButton.setOnClickListener(this);
        flashButton.setOnClickListener(this);
    }

    /**
     * Called from onClick on each menu tap; it shows the camera menu and attaches new listener
     * objects each time.
     */
    public final void initButtons() {
        findViewById(R.id.cameraMenu).setVisibility(View.VISIBLE);
        findViewById(R.id.flash_settings).setOnClickListener(new ViewPanelClickListener(this, 0));
        findViewById(R.id.imageView89).setOnClickListener(new ViewPanelClickListener(this, 1));
    }

    /**
     * Deletes depth-first so a directory is already empty when its own delete runs. A missing file
     * returns at once; an exception while walking children, including a null listFiles result, is
     * logged, and the delete is still attempted.
     */
    public final void deleteRecursively(File file) {
        try {
            if (!file.exists()) {
                return;
            }
            if (file.isDirectory()) {
                for (File child : file.listFiles()) {
                    deleteRecursively(child);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            file.delete();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null when pageModel is unset; otherwise casts the stored page to
     * CameraPreviewFragmentBase.
     */
    public final CameraPreviewFragmentBase getPageAt(int index) {
        return pageModel == null ? null : (CameraPreviewFragmentBase) pageModel.pages.get(index);
    }

    /**
     * Returns null when the item at index is not a PageFragment.
     */
    public final PageFragment getCapturedPage(int index) {
        BaseFragment page = (BaseFragment) sheetController.getItems().get(index);
        if (page instanceof PageFragment) {
            return (PageFragment) page;
        }
        return null;
    }


    /**
     * Static, so it holds the pager bound by the most recently created instance; unlockSwipe uses
     * it.
     */
    public static LockableViewPager viewPager;


    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (cameraPreview != null) {
            CameraConfig curSrc = cameraPreview.cameraSource;
            if (curSrc != null) {
                // Holds the same lock that capturePhoto holds around takePicture, so stopping
                // cannot overlap a capture.
                synchronized (curSrc.lock) {
                    curSrc.stop();
                }
                cameraPreview.cameraSource = null;
            }
        }
        if ((backgroundHandler != null)) {
            // quitSafely lets messages already due finish before the thread stops; nulling the
            // field lets getBackgroundHandler create a new one.
            backgroundHandler.getLooper().quitSafely();
            backgroundHandler = null;
        }
        // Every registered panel gets onHide.
        for (Integer key : pageViews.keySet()) {
            BaseSelectionPanel selectionPanel = pageViews.get(key);
            selectionPanel.onHide();
        }
        GarbageCollector.get().collect(this);
        LocalStorageManager.get().clearTmpFolder();
        LocalStorageManager.get().clearOriginalFolder();
        LocalStorageManager.get().clearSmallFolder();
    }


    @Override
    public final void onPause() {

        // The camera is stopped before the activity pauses; the next onResume restarts it through
        // checkCameraPermission.
        if (cameraPreview != null) {
            CameraConfig curSrc = cameraPreview.cameraSource;
            if (curSrc != null) {
                curSrc.stop();
            }
        }
        super.onPause();
    }

    public boolean cameraStarted = false;
    /**
     * capturePhoto casts this holder's owner to DocCreatorActivity to reach cameraSource.
     */
    public ActivityHolder flashSettings = new ActivityHolder(this, 19);


    @Override
    public final void onResume() {
        scheduleResume();
        checkCameraPermission();
        for (Integer key : pageViews.keySet()) {
            BaseSelectionPanel selectionPanel = pageViews.get(key);
            if (selectionPanel.hasSelection) {
                selectionPanel.onImageCleared();

            }
        }
    }

    /**
     * The constructor replaces this instance before the activity is used.
     */
    public CaptureCallback autoFocusCallback = new DocCreatorCallbacks(this, 0);

    /// Request permissions camera

    private static final int CAMERA_REQUEST_CODE = 1;
    /**
     * A denial reported for this code opens the storage notice dialog.
     */
    private static final int WRITE_REQUEST_CODE = 2;

    @Override
    public final void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        if (CAMERA_REQUEST_CODE == requestCode) {
            IoUtils.recordResult(this, permissions);
            // Re-queries the current permission state instead of reading grantResults.
            if (PermissionCompat.checkPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                cameraPermissionGranted = true;
            } else {
                cameraPermissionGranted = false;
            }
            return;
        }
        if (WRITE_REQUEST_CODE == requestCode) {
            IoUtils.recordResult(this, permissions);
            if (PermissionCompat.checkPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                showNoticeDialog();
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    // Notice Dialog
    public ConfirmationDialog messageDialog;
    /**
     * 1 means no dialog has been shown yet; the camera dialog sets 2 and the storage dialog sets
     * 3. Nothing in this class sets it back to 1, so once one dialog is shown neither method shows
     * another.
     */
    public int dialogState = 1;

    /**
     * When the permission is missing, a past denial recorded by IoUtils leads to a non-cancelable
     * dialog; otherwise the system request is made. When the permission is held, the preview
     * starts only if cameraSource is set and cameraStarted is true.
     */
    public final void checkCameraPermission() {
        if (PermissionCompat.checkPermission(DocCreatorActivity.this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            cameraPermissionGranted = true;
        } else {
            cameraPermissionGranted = false;
            String permission = Manifest.permission.CAMERA;
            // After an earlier denial, the dialog is shown instead of asking again.
            if (IoUtils.wasDenied(new String[]{permission})) {

                if (dialogState == 1) {
                    dialogState = 2;
                    String message = getResources().getString(R.string.permission_denied_des_cam);
                    ConfirmationDialog dialog = new ConfirmationDialog();
                    Bundle arguments = new Bundle();
                    arguments.putString("TITLE", "");
                    arguments.putString("DES", (String) message);
                    arguments.putBoolean("HIDE_CANCEL", true);
                    arguments.putBoolean("NO_TITLE", true);
                    arguments.putString("POS_BUTTON_TEXT", "");
                    arguments.putString("NEG_BUTTON_TEXT", "");
                    dialog.setArguments(arguments);
                    messageDialog = dialog;
                    // Cancelable is turned off on the fragment and also on its Dialog, if that
                    // already exists.
                    dialog.setCancelable(false);

                    Dialog dialog2 = messageDialog.dialog;
                    if (dialog2 != null) {
                        dialog2.setCancelable(false);
                    }

                    messageDialog.dismissOnClick = false;
                    messageDialog.listener = new com.facebook.internal.g_2(this, 23);
                    messageDialog.show(getSupportFragmentManager(), "ConfirmationDialog");
                }
            } else {
                // The result arrives in the CAMERA_REQUEST_CODE branch of
                // onRequestPermissionsResult, which only sets the flag, so the preview starts on a
                // later call of this method.
                IoUtils.requestPermissions(this, new String[]{permission}, CAMERA_REQUEST_CODE);
            }
        }
        if (cameraPermissionGranted) {
            if (cameraSource != null && cameraStarted == true) {
                if (cameraPreview.getVisibility() != View.VISIBLE) {
                    cameraPreview.setVisibility(View.VISIBLE);
                }
                if (cameraSource != null) {
                    try {
                        DocCreatorPermissionHandler startHandler = new DocCreatorPermissionHandler(this);
                        // The preview is given the source and marked as requested before start is
                        // called.
                        cameraPreview.cameraSource = cameraSource;
                        cameraPreview.startRequested = true;
                        cameraPreview.start(new CallbackWrapper(startHandler, 25));
                    } catch (IOException e) {
                        // A start failure is caught and logged; the screen stays
                        // without a running preview.
                        String msg = e.getMessage();
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    public Handler uiHandler = new Handler(Looper.getMainLooper());

    /**
     * capturePhoto hands this to PictureHandler as its callback; the constructor replaces this
     * initial instance.
     */
    public DocCreatorCallbacks pageChangeListener = new DocCreatorCallbacks(this, 1);




    /**
     * The flash mode is set from the preference at capture time, so a toggle in onClick applies to
     * the next shot. Returns without effect if the preview or source is null, or if the static
     * camera is null.
     */
    public final void capturePhoto() {

        if (((DocCreatorActivity) flashSettings.owner).cameraSource != null) {
            // A preference that was never written reads as false, which gives flash mode "off".
            if (((SharedPreferences) AppGlobals.instance.preferences).getBoolean("KEY_FLASH_OPTION", false)) {
                ((DocCreatorActivity) flashSettings.owner).cameraSource.setFlashMode(DocCreatorActivity.PHOTO_OPTION);
            } else {
                ((DocCreatorActivity) flashSettings.owner).cameraSource.setFlashMode("off");
            };
        }

        if (cameraPreview == null || cameraSource == null) return;
        CameraConfig camSrc = cameraSource;
        DocCreatorCallbacks pictureCallback = pageChangeListener;
        synchronized (camSrc.lock) {
            // The camera comes from a static field of CameraConfig, not from camSrc; when it is
            // null no picture is taken and no callback fires.
            Camera camera = CameraConfig.camera;
            if (camera != null) {
                ShutterHandler shutterHandler = new ShutterHandler();
                PictureHandler pictureHandler = new PictureHandler(camSrc);
                pictureHandler.callback = pictureCallback;
                // The raw and postview callbacks are null; PictureHandler receives the JPEG data
                // and holds pictureCallback.
                camera.takePicture(shutterHandler, null, null, pictureHandler);
            }
        }
    }

    /**
     * Finds a panel that has a selection; if several have one, the last in HashMap iteration order
     * wins. If a panel exists at pos, that found panel is cleared and pos is selected; otherwise
     * nothing changes. Example: panels 0 and 2 with 0 selected and selectPage(2) gives
     * readyPageIdx 0, so panel 0 is cleared and panel 2 selects page 2.
     */
    public final void selectPage(final int pos) {

        int readyPageIdx = -1;
        for (Iterator<Integer> it = pageViews.keySet().iterator(); it.hasNext(); ) {
            int key = it.next();
            BaseSelectionPanel pageView = pageViews.get(key);
            if (pageView.hasSelection == true) {
                readyPageIdx = key;
            }
        }

        BaseSelectionPanel selectionPanel = (BaseSelectionPanel) pageViews.get(Integer.valueOf(pos));
        if (selectionPanel != null) {
            if (readyPageIdx != -1) {
                BaseSelectionPanel curReadyPage = pageViews.get(Integer.valueOf(readyPageIdx));
                curReadyPage.clearSelection();
            }
            selectionPanel.selectPage(pos);
        }
    }


    /**
     * Maps page positions to their selection panels; read by selectPage, onResume and onDestroy.
     */
    public final HashMap<Integer, BaseSelectionPanel> pageViews = new HashMap<>();

    public boolean hintShown = false;

    public final void hideHint() {
        hintShown = false;
        hintLayout.setVisibility(View.GONE);
    }

    /**
     * Same dialog setup as the camera dialog, but with the storage text, state 3 and a
     * DocCreatorPermissionHandler listener.
     */
    public final void showNoticeDialog() {

        if (dialogState == 1) {
            dialogState = 3;
            String msg = getResources().getString(R.string.storage_permission_denied_des);
            ConfirmationDialog dialog = new ConfirmationDialog();
            Bundle arguments = new Bundle();
            arguments.putString("TITLE", "");
            arguments.putString("DES", (String) msg);
            arguments.putBoolean("HIDE_CANCEL", true);
            arguments.putBoolean("NO_TITLE", true);
            arguments.putString("POS_BUTTON_TEXT", "");
            arguments.putString("NEG_BUTTON_TEXT", "");
            dialog.setArguments(arguments);
            messageDialog = dialog;
            dialog.setCancelable(false);

            Dialog dialog2 = messageDialog.dialog;
            if (dialog2 != null) {
                dialog2.setCancelable(false);
            }

            messageDialog.dismissOnClick = false;
            messageDialog.listener = new DocCreatorPermissionHandler(this);
            messageDialog.show(getSupportFragmentManager(), "ConfirmationDialog");
        }
    }

    @Override
    public void onClick(View v) {
        int clickId = v.getId();
        if (clickId == R.id.menu5) {
            initButtons();
        } else if (clickId == R.id.imageButton13) {
            // Toggle the stored flash option and refresh its state
            boolean flashOn = !((SharedPreferences) AppGlobals.instance.preferences).getBoolean("KEY_FLASH_OPTION", false);
            ((SharedPreferences) AppGlobals.instance.preferences).edit().putBoolean("KEY_FLASH_OPTION", flashOn).apply();
            flashSettings.refreshFlash();
        }
    }

    /**
     * Unlocks swiping on the static pager and on the slider together.
     */
    public final void unlockSwipe() {
        viewPager.setSwipeLocked(false);
        slider.setSwipeLocked(false);
    }

    /**
     * Stands in for super.onResume from onResume, and posts a DispatchRunnable to run 500 ms later
     * on the main thread.
     */
    public final void scheduleResume() {
        super.onResume();
        mainHandler.postDelayed(new DispatchRunnable(this, 1), 500);
    }

}
