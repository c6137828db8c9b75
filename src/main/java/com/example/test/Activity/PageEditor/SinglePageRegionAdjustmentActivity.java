/*
 * Lets the user adjust the four corner points of one page's crop region over its bitmap, with
 * buttons to toggle between the detected region and the whole image, rotate by 90 degrees, save,
 * or go back. setupViews binds the views and shows loading. It then posts a TaskRunnable to a
 * background HandlerThread and schedules a SinglePageCropTask with argument 0 on the calling
 * thread after 500 ms. updateBitmapAndPoints later hides loading and shows the bitmap with its
 * corners. The click handlers read and write the shared cropController, whose bitmap, page,
 * rotation and scale must be set before a button is used. They send corner updates through
 * cropController.options, which is cast to this activity type.
 */
package com.example.test.Activity.PageEditor;

import app.background.TaskRunnable;

import app.crop.ImageProcessor;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.test.R;
import com.example.test.Model.core.ImageEditor;
import com.example.test.Model.core.LocalStorageManager;
import com.example.test.Ui.Common.CropView.CropView;

import app.preview.CropContext;
import preview.EffectAdapter;
import app.preview.SinglePageCropTask;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

import resources.DrawableLoader;

import app.ui.LoadingActivity;

import java.util.ArrayList;

import app.cropview.CropPoint;
import crop.CropPointListener;
import app.cropview.CropViewMode;

import app.model.DocumentPage;
import app.model.PageOptions;

import analytics.Analytics;

public class SinglePageRegionAdjustmentActivity extends LoadingActivity implements View.OnClickListener, PageOptions, EffectAdapter, CropPointListener {
    public static final int INITIAL_INDEX = 0;
    public Handler backgroundHandler;
    public ImageView backButton;
    public ImageView saveButton;
    /**
     * Shared crop state: the page, its bitmap, the current rotation in degrees and the scale
     * applied to the detected region. It must be non-null before any click, back press, or
     * onResume with four saved points reads it.
     */
    public CropContext cropController;
    public CropView cropView;
    public LinearLayout cropToggleLayout;
    public LinearLayout rotateButton;
    /**
     * Saved corner points as CropPoint objects; onResume reapplies them only when the list holds
     * exactly four.
     */
    public final ArrayList cropPoints = new ArrayList();
    public RelativeLayout editLayout;
    /**
     * Read from the isPDFtoImg intent extra in setupViews, and false when the extra is absent.
     */
    public boolean pdfToImageMode = false;
    public LinearLayout progressLayout;
    /**
     * Set to 1 while editing and to 2 once a save starts, so that onResume no longer brings the
     * edit layout back over the progress layout.
     */
    public int screenMode = 1;
    public ImageView statusIcon;
    public TextView statusText;

    /**
     * Registers this activity as the click listener for the four buttons and as the crop point
     * listener. It reads fields assigned in setupViews, so it must run after those views are
     * found, or it throws NullPointerException.
     */
    @Override
    public final void initViews() {
        this.backButton.setOnClickListener(this);
        this.rotateButton.setOnClickListener(this);
        this.cropToggleLayout.setOnClickListener(this);
        this.saveButton.setOnClickListener(this);
        this.cropView.setCropPointListener(this);
    }

    @Override
    public final int getLayoutId() {
        return R.layout.activity_region_adjustment;
    }

    @Override
    public final void setupViews(Bundle bundle) {
        Analytics.logScreen(this, "single_pages_region_adjust_screen");
        this.backButton = (ImageView) findViewById(R.id.back_button);
        this.saveButton = (ImageView) findViewById(R.id.save_crop_button);
        this.rotateButton = (LinearLayout) findViewById(R.id.rotate_layout_button);
        LinearLayout linearLayout = (LinearLayout) findViewById(2131362047);
        this.cropToggleLayout = (LinearLayout) findViewById(R.id.crop_toggle_layout);
        this.progressLayout = (LinearLayout) findViewById(R.id.progress_layout);
        this.editLayout = (RelativeLayout) findViewById(R.id.edit_layout);
        this.cropView = (CropView) findViewById(R.id.crop_view);
        this.statusIcon = (ImageView) findViewById(R.id.detect_div_status_icon);
        this.statusText = (TextView) findViewById(R.id.detect_div_status_textview);
        this.pdfToImageMode = getIntent().getBooleanExtra("isPDFtoImg", false);
        this.editLayout.setVisibility(View.VISIBLE);
        this.progressLayout.setVisibility(View.GONE);
        showLoading();
        // The handler thread is created only when none exists, so a repeated setup reuses it
        // instead of starting a second thread; onDestroy quits it and clears the field.
        if (this.backgroundHandler == null) {
            HandlerThread handlerThread = new HandlerThread("SinglePageRegionAdjustmentActivity background");
            handlerThread.start();
            this.backgroundHandler = new Handler(handlerThread.getLooper());
        }
        this.backgroundHandler.post(new TaskRunnable(this, 15));
        // new Handler() binds to the calling thread's looper, so this SinglePageCropTask runs on
        // that thread 500 ms later, not on the background thread that runs the TaskRunnable posted
        // above.
        new Handler().postDelayed(new SinglePageCropTask(this, 0), 500L);
    }

    /**
     * Shows the done icon only for the file_detected message and the progress drawable for any
     * other. onClick compares the status text with file_detected to decide which way the toggle
     * goes, so this text doubles as toggle state.
     */
    public final void updateStatus(int i) {
        if (i == R.string.file_detected) {
            this.statusIcon.setImageDrawable(DrawableLoader.getDrawable(this, R.drawable.ic_done_green));
        } else {
            this.statusIcon.setImageDrawable(DrawableLoader.getDrawable(this, R.drawable.progressbar));
        }
        this.statusText.setText(getString(i));
    }

    /**
     * Replaces the crop view's corners: the arguments become CropPoints with indexes 0 to 3 in
     * argument order, which callers pass as top-left, top-right, bottom-right, bottom-left.
     */
    public final void setCropPoints(Point cornerPoint, Point cornerPoint2, Point cornerPoint3, Point cornerPoint4) {
        CropPoint[] cropPointArr = {new CropPoint(0, cornerPoint.x, cornerPoint.y), new CropPoint(1, cornerPoint2.x, cornerPoint2.y), new CropPoint(2, cornerPoint3.x, cornerPoint3.y), new CropPoint(3, cornerPoint4.x, cornerPoint4.y)};
        this.cropView.setCropPoint(cropPointArr);
    }

    /**
     * Hides loading, then sets the new bitmap before the corners; corners get indexes 0 to 3 in
     * argument order, as in setCropPoints.
     */
    public final void updateBitmapAndPoints(Bitmap bitmap, Point cornerPoint, Point cornerPoint2, Point cornerPoint3, Point cornerPoint4) {
        hideLoading();
        this.cropView.setImageBitmap(bitmap);
        CropPoint[] cropPointArr = {new CropPoint(0, cornerPoint.x, cornerPoint.y), new CropPoint(1, cornerPoint2.x, cornerPoint2.y), new CropPoint(2, cornerPoint3.x, cornerPoint3.y), new CropPoint(3, cornerPoint4.x, cornerPoint4.y)};
        this.cropView.setCropPoint(cropPointArr);
    }

    /**
     * Runs the inherited back handling, then deletes the page's image file through
     * LocalStorageManager, so leaving with back discards that file; cropController must be
     * non-null here.
     */
    @Override
    public final void onBackPressed() {
        super.onBackPressed();
        DocumentPage documentPage = this.cropController.page;
        String str = documentPage.imagePath;
        LocalStorageManager.get().deleteFile(documentPage.imagePath);
    }

    /**
     * Dispatches by view id. The crop toggle, save and rotate each do their own work, while the
     * back button falls through to onBackPressed at the very end; any other id does nothing.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.crop_toggle_layout) {
            // While the status shows file_detected, the toggle resets the corners to the full
            // bitmap and switches the status back to detect_file. For an 800x600 bitmap the
            // corners become (0,0), (800,0), (800,600), (0,600).
            if (this.statusText.getText().toString().equals(getString(R.string.file_detected))) {
                CropContext cropContext = this.cropController;
                Point cornerPoint = new Point(0, 0);
                Point cornerPoint2 = new Point(cropContext.bitmap.getWidth(), 0);
                Point cornerPoint3 = new Point(cropContext.bitmap.getWidth(), cropContext.bitmap.getHeight());
                Point cornerPoint4 = new Point(0, cropContext.bitmap.getHeight());
                ((SinglePageRegionAdjustmentActivity) cropContext.options).setCropPoints(cornerPoint, cornerPoint2, cornerPoint3, cornerPoint4);
                updateStatus(R.string.detect_file);
                return;
            }
            // Otherwise the page's detected region, given against the page width and height, is
            // turned to match the current rotation, scaled, and shown.
            CropContext cropContext2 = this.cropController;
            DocumentPage documentPage = cropContext2.page;
            CropProvider cropProvider = documentPage.detectedRegion;
            int width = documentPage.width;
            int height = documentPage.height;
            CornerPoint cornerPoint5 = cropProvider.topLeft;
            int rotation = cropContext2.rotation;
            // Map the detected corners into the coordinates of the rotated bitmap
            if (rotation != 0) {
                CornerPoint cornerPoint6 = cropProvider.topRight;
                CornerPoint cornerPoint7 = cropProvider.bottomRight;
                CornerPoint cornerPoint8 = cropProvider.bottomLeft;
                // (x, y) becomes (height - y, x), and the corners shift by one so the new top-left
                // comes from the old bottom-left. With height 200, the point (10, 30) becomes (170,
                // 10).
                if (rotation == 90) {
                    cropProvider = new CropProvider(new CornerPoint(height - cornerPoint8.y, cornerPoint8.x), new CornerPoint(height - cornerPoint5.y, cornerPoint5.x), new CornerPoint(height - cornerPoint6.y, cornerPoint6.x), new CornerPoint(height - cornerPoint7.y, cornerPoint7.x));
                } else if (rotation == 180) {
                    // For 180 degrees each point becomes (width - x, height - y) and the corners
                    // swap diagonally, so the new top-left comes from the old bottom-right. With
                    // width 300 and height 200, (10, 30) becomes (290, 170).
                    cropProvider = new CropProvider(new CornerPoint(width - cornerPoint7.x, height - cornerPoint7.y), new CornerPoint(width - cornerPoint8.x, height - cornerPoint8.y), new CornerPoint(width - cornerPoint5.x, height - cornerPoint5.y), new CornerPoint(width - cornerPoint6.x, height - cornerPoint6.y));
                } else if (rotation == 270) {
                    // For 270 degrees (x, y) becomes (y, width - x), and the new top-left comes
                    // from the old top-right. With width 300, (40, 20) becomes (20, 260). Any
                    // other non-zero rotation leaves the region as it is.
                    cropProvider = new CropProvider(new CornerPoint(cornerPoint6.y, width - cornerPoint6.x), new CornerPoint(cornerPoint7.y, width - cornerPoint7.x), new CornerPoint(cornerPoint8.y, width - cornerPoint8.x), new CornerPoint(cornerPoint5.y, width - cornerPoint5.x));
                }
            }
            // Scaling comes after rotation because the rotation formulas use the page's own width
            // and height. The scaled corners go to the crop view in top-left, top-right,
            // bottom-right, bottom-left order.
            CropProvider cropProvider2 = cropProvider.scaled(cropContext2.scale);
            Point cornerPoint9 = new Point(cropProvider2.topLeft.x, cropProvider2.topLeft.y);
            Point cornerPoint10 = new Point(cropProvider2.topRight.x, cropProvider2.topRight.y);
            Point cornerPoint11 = new Point(cropProvider2.bottomRight.x, cropProvider2.bottomRight.y);
            Point cornerPoint12 = new Point(cropProvider2.bottomLeft.x, cropProvider2.bottomLeft.y);
            ((SinglePageRegionAdjustmentActivity) cropContext2.options).setCropPoints(cornerPoint9, cornerPoint10, cornerPoint11, cornerPoint12);
            // Marks the detected region as shown, so the next toggle resets to the full image.
            updateStatus(R.string.file_detected);
            return;
        }
        if (view.getId() != R.id.back_button) {
            if (view.getId() == R.id.save_crop_button) {
                // A crop that the view flags as invalid is refused with a long toast, and the
                // screen stays in edit mode.
                if (this.cropView.isInvalidCrop) {
                    Toast.makeText(this, getString(R.string.invalid_crop), Toast.LENGTH_LONG).show();
                    return;
                }
                // Setting screenMode to 2 keeps onResume from showing the edit layout again while
                // the crop task, started with argument 1 on a new thread, works behind the
                // progress layout.
                this.screenMode = 2;
                this.editLayout.setVisibility(View.INVISIBLE);
                this.progressLayout.setVisibility(View.VISIBLE);
                new Thread(new SinglePageCropTask(this, 1)).start();
            }
            // Rotates by a quarter turn: it reads the current corners from the view, advances the
            // rotation, rotates the bitmap and maps the corners into it.
            if (view.getId() == R.id.rotate_layout_button) {
                CropPoint[] cropPoints = this.cropView.getCropPoints();
                Point point = null;
                Point point2 = null;
                Point point3 = null;
                Point point4 = null;
                // Exactly four points are read and matched by index, so their order in the array
                // does not matter. If any index from 0 to 3 is absent, its Point stays null and
                // the mapping below throws NullPointerException.
                for (int i = 0; i < 4; i++) {
                    CropPoint cropPoint = cropPoints[i];
                    int index = cropPoint.index;
                    int y = cropPoint.y;
                    int x = cropPoint.x;
                    if (index == 0) {
                        point = new Point(x, y);
                    }
                    int pointIndex = cropPoint.index;
                    if (pointIndex == 2) {
                        point3 = new Point(x, y);
                    }
                    if (pointIndex == 3) {
                        point4 = new Point(x, y);
                    }
                    if (pointIndex == 1) {
                        point2 = new Point(x, y);
                    }
                }
                ArrayList arrayList = new ArrayList();
                arrayList.add(point);
                arrayList.add(point2);
                arrayList.add(point3);
                arrayList.add(point4);
                CropContext cropContext3 = this.cropController;
                Point cornerPoint13 = (Point) arrayList.get(0);
                Point cornerPoint14 = (Point) arrayList.get(1);
                Point cornerPoint15 = (Point) arrayList.get(2);
                Point cornerPoint16 = (Point) arrayList.get(3);
                // Rotation advances by 90 and wraps, so 270 becomes 0; the toggle branch handles
                // only 0, 90, 180 and 270.
                cropContext3.rotation = (cropContext3.rotation + 90) % 360;
                // The height is read before rotateLeft replaces the bitmap, because the mapping of
                // (x, y) to (height - y, x) needs the old height. With height 400, (50, 100)
                // becomes (300, 50).
                int height = cropContext3.bitmap.getHeight();
                Point cornerPoint17 = new Point(height - cornerPoint13.y, cornerPoint13.x);
                Point cornerPoint18 = new Point(height - cornerPoint14.y, cornerPoint14.x);
                Point cornerPoint19 = new Point(height - cornerPoint15.y, cornerPoint15.x);
                Point cornerPoint20 = new Point(height - cornerPoint16.y, cornerPoint16.x);
                Bitmap bitmap2 = ImageEditor.rotateLeft(cropContext3.bitmap);
                // The rotated bitmap is stored in the shared state before the view update. The
                // next call passes the mapped old index-3 point first, so each corner shifts one
                // slot to match the turned image.
                cropContext3.bitmap = bitmap2;
                ((SinglePageRegionAdjustmentActivity) cropContext3.options).updateBitmapAndPoints(bitmap2, cornerPoint20, cornerPoint17, cornerPoint18, cornerPoint19);
                return;
            }
            return;
        }
        onBackPressed();
    }

    /**
     * Loads the page_detection native library before creating an ImageProcessor and storing it in
     * the static instance, which is replaced on each creation. System.loadLibrary throws
     * UnsatisfiedLinkError if the library is not found.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        System.loadLibrary("page_detection");
        ImageProcessor.instance = new ImageProcessor(this);
    }

    /**
     * quitSafely lets messages that are already due finish before the background looper stops.
     * Clearing the handler lets a later setupViews start a fresh thread.
     */
    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.backgroundHandler != null) {
            this.backgroundHandler.getLooper().quitSafely();
            this.backgroundHandler = null;
        }
    }

    /**
     * In edit mode (screenMode 1) this restores the edit layout and crop mode, and when cropPoints
     * holds exactly four points it sets them back on the crop view. Once a save has started (mode
     * 2), nothing changes.
     */
    @Override
    public final void onResume() {
        super.onResume();
        if (this.screenMode == 1) {
            this.editLayout.setVisibility(View.VISIBLE);
            this.progressLayout.setVisibility(View.GONE);
            this.cropView.setCropViewMode(CropViewMode.CROP);
            ArrayList arrayList = this.cropPoints;
            if (arrayList.size() == 4) {
                this.cropView.setImageBitmap(this.cropController.bitmap);
                this.cropView.setImageBitmap(null);
                this.cropView.setCropPoint(new CropPoint[]{(CropPoint) arrayList.get(0), (CropPoint) arrayList.get(1), (CropPoint) arrayList.get(2), (CropPoint) arrayList.get(3)});
                CropPoint[] cropPoints = this.cropView.getCropPoints();
                for (int i = 0; i < 4; i++) {
                    CropPoint cropPoint = cropPoints[i];
                    int index = cropPoint.index;
                    int y = cropPoint.y;
                    int x = cropPoint.x;
                    if (index == 0) {
                        new Point(x, y);
                    }
                    int pointIndex = cropPoint.index;
                    if (pointIndex == 2) {
                        new Point(x, y);
                    }
                    if (pointIndex == 3) {
                        new Point(x, y);
                    }
                    if (pointIndex == 1) {
                        new Point(x, y);
                    }
                }
                for (int j = 0; j < 4; j++) {
                    CropPoint cropPoint2 = (CropPoint) arrayList.get(j);
                    int index = cropPoint2.index;
                    int y = cropPoint2.y;
                    int x = cropPoint2.x;
                    if (index == 0) {
                        new Point(x, y);
                    }
                    int pointIndex = cropPoint2.index;
                    if (pointIndex == 2) {
                        new Point(x, y);
                    }
                    if (pointIndex == 3) {
                        new Point(x, y);
                    }
                    if (pointIndex == 1) {
                        new Point(x, y);
                    }
                }
            }
        }
    }

}
