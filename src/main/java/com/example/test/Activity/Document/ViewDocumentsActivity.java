/*
 * Runs an image editor for one document image: onCreate inflates the layout, checks that every
 * needed view exists, builds editorBinding from them and loads the image named by the "imagePath"
 * extra into the canvas through DocumentImageTarget. Every button click reaches onClick, which
 * tells them apart by view id and switches among the effects, brush, eraser and select panels or
 * opens dialogs and other screens. onActivityResult overlays images picked elsewhere as
 * StickerViews on canvasLayout. Saving renders canvasLayout to PNG over the same path and then
 * finishes. All other methods read editorBinding, so they depend on onCreate having completed, and
 * MyApplication.viewDocumentsActivity holds this instance until onDestroy.
 */
package com.example.test.Activity.Document;

import E1.n_2;

import dialogs.DialogBinding;

import Y1.f_2;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.example.test.Model.EffectModel;
import com.example.test.MyApplication;
import com.example.test.R;
import com.example.test.View.BrushDrawingView;
import com.example.test.customAd.CustomBanner;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;

import app.docscanner.ui.BrushSeekBarListener;
import app.docscanner.ui.ClickHandler;
import app.docscanner.ui.DismissDialogClickListener;
import app.docscanner.ui.DialogButtonListener;
import app.docscanner.ui.DialogConfirmListener;
import app.docscanner.ui.DocumentImageTarget;
import app.docscanner.ui.HideOnClickListener;
import app.docscanner.ui.MediaScanListener;
import app.docscanner.ui.TapDetectorListener;
import app.docscanner.ui.TouchRouter;

import gestures.ScaleListener;

import h.a_2;

import sticker.StickerView;

import app.base.BaseActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Stack;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.documents.EffectAdapter;

import analytics.Analytics;

import databinding.EditorBinding;

/**
 * The activity is itself the click listener for every toolbar button and the color picker's change
 * listener, so these callbacks all share the fields below.
 */
public class ViewDocumentsActivity extends BaseActivity implements View.OnClickListener, ColorPickerView.OnColorChangedListener {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Assigned only in onCreate, after every view lookup has succeeded, and read by every other
     * method.
     */
    public EditorBinding editorBinding;
    /**
     * Loaded in onCreate from the "initialColor" preference, falling back to Color.RED when that
     * key is absent.
     */
    public int initialColor;

    public Bitmap senondimg;
    /**
     * Replaced with a new detector each time onActivityResult adds an image overlay.
     */
    public GestureDetector gestureDetector;

    /**
     * Set when the add-color button is pressed and used to store the brush color under "color_3".
     */
    public SharedPreferences.Editor editor;


    public static final int NO_RESULT = 0;
    /**
     * Comes from the "imagePath" intent extra and is both the image that is loaded and the file
     * the save button writes over.
     */
    public String path;
    /**
     * Another reference to this instance, used as the Context for toasts shown from
     * onActivityResult and onClick.
     */
    public final ViewDocumentsActivity activity = this;

    /**
     * Holds the last image decoded for request codes 0 and 1. If decoding throws, the field keeps
     * its previous value, and the new sticker shows that value.
     */
    public Bitmap bitmap;
    /**
     * Emptied in onCreate so that a new instance starts without stickers.
     */
    public final ArrayList<StickerView> stickers = new ArrayList<>();
    /**
     * A new adapter is created each time the effects button is pressed.
     */
    public EffectAdapter effectAdapter;
    /**
     * The asset subfolder whose entries become the effect list.
     */
    public final String assetFolder = "Effects";
    /**
     * Cleared and refilled on each effects click. The adapter holds this same list object, so
     * notifyDataSetChanged picks up the new entries.
     */
    public final ArrayList<EffectModel> effectModels = new ArrayList<>();
    public final ExecutorService executor = Executors.newSingleThreadExecutor();

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        // Inflated without a parent. The root is later cast to RelativeLayout and set as the
        // content view.
        View root = getLayoutInflater().inflate(2131558450, null, false);
        // Looks up every view of the editor layout; the first missing one fails with its resource name
        int missingId;
        bind:
        {
            // missingId is set before each lookup, so when a lookup fails and the code breaks out
            // of bind, the exception below names the view that was missing.
            missingId = 2131361934;
            BrushDrawingView brushDrawingView = ViewBindings.findChildViewById(root, missingId);
            if (brushDrawingView == null) break bind;
            missingId = 2131361964;
            Button addColorButton = ViewBindings.findChildViewById(root, missingId);
            if (addColorButton == null) break bind;
            missingId = 2131361970;
            // Some views are only checked for presence and are not passed to the binding.
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362004;
            ConstraintLayout eraserLayout = ViewBindings.findChildViewById(root, missingId);
            if (eraserLayout == null) break bind;
            missingId = 2131362005;
            ConstraintLayout effectsLayout = ViewBindings.findChildViewById(root, missingId);
            if (effectsLayout == null) break bind;
            // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
            RelativeLayout rootLayout = (RelativeLayout) root;
            missingId = 2131362009;
            RelativeLayout drawLayout = ViewBindings.findChildViewById(root, missingId);
            if (drawLayout == null) break bind;
            missingId = 2131362060;
            ColorPickerView colorPickerView = ViewBindings.findChildViewById(root, missingId);
            if (colorPickerView == null) break bind;
            missingId = 2131362062;
            ColorPanelView colorPanelView = ViewBindings.findChildViewById(root, missingId);
            if (colorPanelView == null) break bind;
            missingId = 2131362070;
            CustomBanner customBanner = ViewBindings.findChildViewById(root, missingId);
            if (customBanner == null) break bind;
            missingId = 2131362141;
            TextView colorHexText = ViewBindings.findChildViewById(root, missingId);
            if (colorHexText == null) break bind;
            missingId = 2131362227;
            LinearLayout toolsLayout = ViewBindings.findChildViewById(root, missingId);
            if (toolsLayout == null) break bind;
            missingId = 2131362296;
            View includeView = ViewBindings.findChildViewById(root, missingId);
            if (includeView == null) break bind;
            // the included layout reports its own missing views
            if (ViewBindings.findChildViewById(includeView, 2131362362) == null) {
                // Unlike the other lookups, these three checks inside includeView throw at once
                // rather than breaking out of the block.
                throw new NullPointerException("Missing required view with ID: "
                        .concat(includeView.getResources().getResourceName(2131362362)));
            }
            if (ViewBindings.findChildViewById(includeView, 2131362653) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(includeView.getResources().getResourceName(2131362653)));
            }
            if (ViewBindings.findChildViewById(includeView, 2131362654) == null) {
                throw new NullPointerException("Missing required view with ID: "
                        .concat(includeView.getResources().getResourceName(2131362654)));
            }
            missingId = 2131362336;
            AppCompatImageView backButton = ViewBindings.findChildViewById(root, missingId);
            if (backButton == null) break bind;
            missingId = 2131362339;
            AppCompatImageView stickerButton = ViewBindings.findChildViewById(root, missingId);
            if (stickerButton == null) break bind;
            missingId = 2131362340;
            AppCompatImageView chooseImageButton = ViewBindings.findChildViewById(root, missingId);
            if (chooseImageButton == null) break bind;
            missingId = 2131362343;
            AppCompatImageView brushButton = ViewBindings.findChildViewById(root, missingId);
            if (brushButton == null) break bind;
            missingId = 2131362344;
            AppCompatImageView eraserButton = ViewBindings.findChildViewById(root, missingId);
            if (eraserButton == null) break bind;
            missingId = 2131362345;
            AppCompatImageView selectButton = ViewBindings.findChildViewById(root, missingId);
            if (selectButton == null) break bind;
            missingId = 2131362367;
            AppCompatImageView iconView = ViewBindings.findChildViewById(root, missingId);
            if (iconView == null) break bind;
            missingId = 2131362392;
            AppCompatImageView redoButton = ViewBindings.findChildViewById(root, missingId);
            if (redoButton == null) break bind;
            missingId = 2131362332;
            AppCompatImageView saveButton = ViewBindings.findChildViewById(root, missingId);
            if (saveButton == null) break bind;
            missingId = 2131362398;
            AppCompatImageView brushColorView = ViewBindings.findChildViewById(root, missingId);
            if (brushColorView == null) break bind;
            missingId = 2131362403;
            AppCompatImageView undoButton = ViewBindings.findChildViewById(root, missingId);
            if (undoButton == null) break bind;
            missingId = 2131362447;
            LinearLayout drawButton = ViewBindings.findChildViewById(root, missingId);
            if (drawButton == null) break bind;
            missingId = 2131362448;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362449;
            AppCompatImageView closeEraserButton = ViewBindings.findChildViewById(root, missingId);
            if (closeEraserButton == null) break bind;
            missingId = 2131362450;
            AppCompatImageView clearButton = ViewBindings.findChildViewById(root, missingId);
            if (clearButton == null) break bind;
            missingId = 2131362451;
            LinearLayout ocrButton = ViewBindings.findChildViewById(root, missingId);
            if (ocrButton == null) break bind;
            missingId = 2131362452;
            LinearLayout shapeButton = ViewBindings.findChildViewById(root, missingId);
            if (shapeButton == null) break bind;
            missingId = 2131362455;
            LinearLayout brushColorLayout = ViewBindings.findChildViewById(root, missingId);
            if (brushColorLayout == null) break bind;
            missingId = 2131362429;
            LinearLayout effectsButton = ViewBindings.findChildViewById(root, missingId);
            if (effectsButton == null) break bind;
            missingId = 2131362433;
            LinearLayout textLayout = ViewBindings.findChildViewById(root, missingId);
            if (textLayout == null) break bind;
            missingId = 2131362459;
            LinearLayout signatureButton = ViewBindings.findChildViewById(root, missingId);
            if (signatureButton == null) break bind;
            missingId = 2131362460;
            LinearLayout textButton = ViewBindings.findChildViewById(root, missingId);
            if (textButton == null) break bind;
            missingId = 2131362461;
            View separatorView = ViewBindings.findChildViewById(root, missingId);
            if (separatorView == null) break bind;
            missingId = 2131362462;
            LinearLayout adjustButton = ViewBindings.findChildViewById(root, missingId);
            if (adjustButton == null) break bind;
            missingId = 2131362655;
            RecyclerView effectsList = ViewBindings.findChildViewById(root, missingId);
            if (effectsList == null) break bind;
            missingId = 2131362687;
            RelativeLayout brushSizeLayout = ViewBindings.findChildViewById(root, missingId);
            if (brushSizeLayout == null) break bind;
            missingId = 2131362673;
            RelativeLayout canvasLayout = ViewBindings.findChildViewById(root, missingId);
            if (canvasLayout == null) break bind;
            missingId = 2131362704;
            RelativeLayout selectLayout = ViewBindings.findChildViewById(root, missingId);
            if (selectLayout == null) break bind;
            missingId = 2131362725;
            SeekBar brushSizeSeekBar = ViewBindings.findChildViewById(root, missingId);
            if (brushSizeSeekBar == null) break bind;
            missingId = 2131362726;
            SeekBar opacitySeekBar = ViewBindings.findChildViewById(root, missingId);
            if (opacitySeekBar == null) break bind;
            missingId = 2131362728;
            SeekBar eraserSizeSeekBar = ViewBindings.findChildViewById(root, missingId);
            if (eraserSizeSeekBar == null) break bind;
            missingId = 2131362822;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362896;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362898;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362900;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362906;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;
            missingId = 2131362922;
            TextView titleText = ViewBindings.findChildViewById(root, missingId);
            if (titleText == null) break bind;
            missingId = 2131362924;
            TextView opacityText = ViewBindings.findChildViewById(root, missingId);
            if (opacityText == null) break bind;
            missingId = 2131362925;
            TextView brushSizeText = ViewBindings.findChildViewById(root, missingId);
            if (brushSizeText == null) break bind;
            missingId = 2131362926;
            TextView eraserSizeText = ViewBindings.findChildViewById(root, missingId);
            if (eraserSizeText == null) break bind;
            missingId = 2131362959;
            if (ViewBindings.findChildViewById(root, missingId) == null) break bind;

            // Built only after all lookups have passed, so none of the binding's views is null.
            editorBinding = new EditorBinding(rootLayout, brushDrawingView, addColorButton, eraserLayout,
                    effectsLayout, drawLayout, colorPickerView, colorPanelView, customBanner,
                    colorHexText, toolsLayout, backButton, stickerButton, chooseImageButton,
                    brushButton, eraserButton, selectButton, iconView, redoButton,
                    saveButton, brushColorView, undoButton, drawButton, closeEraserButton,
                    clearButton, ocrButton, shapeButton, brushColorLayout,
                    effectsButton, textLayout, signatureButton, textButton,
                    separatorView, adjustButton, effectsList, brushSizeLayout,
                    canvasLayout, selectLayout, brushSizeSeekBar, opacitySeekBar, eraserSizeSeekBar,
                    titleText, opacityText, brushSizeText, eraserSizeText);
            setContentView(rootLayout);

            // Logged once each time the screen is created, including after a configuration change
            // re-creates it.
            Analytics.logEvent(this, "image_editor_screen");

            // Makes this instance reachable from other code. onDestroy clears it again, but only
            // if it still points to this instance.
            MyApplication.viewDocumentsActivity = this;

            stickers.clear();
            editorBinding.brushDrawingView.setBrushDrawingMode(false);

            // Uses the same id that textLayout was found under, so closeButton and
            // editorBinding.textLayout are the same view.
            closeButton = findViewById(2131362433);

            RecyclerView rlfilter = findViewById(R.id.effectsRecyclerView);
            RecyclerView rllabel = findViewById(R.id.effectTextLabel);
            EditText etlabel = findViewById(R.id.et_add_text);
            TextView tvtextpro = findViewById(R.id.textProgress);
            ImageView ivTick = findViewById(R.id.ivTick);
            ivTextClose = findViewById(R.id.closeTextButton);
            // Scale gestures come from onTouchEvent, which passes every touch the activity
            // receives to this detector.
            scaleDetector = new ScaleGestureDetector(this, new ScaleListener(this, 2));
            // Shows each seek bar's starting progress before the seek bar listeners are attached
            // further down.
            editorBinding.brushSizeText.setText(String.valueOf(editorBinding.brushSizeSeekBar.getProgress()));
            editorBinding.opacityText.setText(String.valueOf(editorBinding.opacitySeekBar.getProgress()));
            editorBinding.eraserSizeText.setText(String.valueOf(editorBinding.eraserSizeSeekBar.getProgress()));
            // a_2.g(this) returns the preferences that are also used for "color_3" in
            // showBrushOptions and in the add-color handler.
            initialColor = a_2.g(this).getInt("initialColor", Color.RED);
            // The picker and the panel start with the same color, so the preview matches the
            // picker.
            editorBinding.colorPickerView.setColor(initialColor, true);
            editorBinding.colorPanelView.setColor(initialColor);

            // If the extra is missing, path is null, and both the load below and the save in
            // onClick receive that null.
            path = getIntent().getStringExtra("imagePath");

            // Builds a load request for path through the y1 chain. The loaded image reaches this
            // activity through DocumentImageTarget rather than as a return value.
            y1.g_2 request = (y1.g_2) ((y1.g_2) y1.b_2.c(this).b(this)
                    .f().J(path)
                    .e(n_2.c)).u();
            request.E(new DocumentImageTarget(this), null, request, f_2.a);

            // Each of these views sends its clicks to onClick, which tells them apart by view id.
            editorBinding.shapeButton.setOnClickListener(this);
            editorBinding.effectsButton.setOnClickListener(this);
            editorBinding.drawButton.setOnClickListener( this);
            editorBinding.signatureButton.setOnClickListener(this);
            editorBinding.adjustButton.setOnClickListener(this);
            editorBinding.textButton.setOnClickListener(this);
            editorBinding.ocrButton.setOnClickListener(this);
            editorBinding.chooseImageButton.setOnClickListener(this);
            editorBinding.stickerButton.setOnClickListener(this);
            ivTextClose.setOnClickListener(this);
            editorBinding.brushButton.setOnClickListener(this);
            editorBinding.eraserButton.setOnClickListener(this);
            editorBinding.selectButton.setOnClickListener(this);

            editorBinding.redoButton.setOnClickListener(this);

            editorBinding.undoButton.setOnClickListener(this);
            editorBinding.clearButton.setOnClickListener(this);
            editorBinding.closeEraserButton.setOnClickListener(this);
            editorBinding.addColorButton.setOnClickListener(this);
            editorBinding.colorPickerView.setOnColorChangedListener(this);
            editorBinding.backButton.setOnClickListener(this);
            editorBinding.saveButton.setOnClickListener(this);
            // All three bars use the same listener class, each created with a different index (0,
            // 1 or 2).
            editorBinding.brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this,0));
            editorBinding.opacitySeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this,1));
            editorBinding.eraserSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this,2));

            // The banner receives three configuration key names: the banner type, the banner id
            // and the native ad id.
            editorBinding.customBanner.loadAd(this, "edit_pdf_act_bottom_bnr_type", "edit_pdf_act_bottom_bnr_id", "edit_pdf_act_bottom_ntv_id");
            // Returning here skips the throw below, which is reached only by breaking out of bind.
            return;
        }
        // getResourceName turns the numeric id into its resource name for the error message.
        throw new NullPointerException("Missing required view with ID: "
                .concat(root.getResources().getResourceName(missingId)));
    }


    public View closeButton;
    /**
     * Found in onCreate under closeTextButton. Its clicks go to onClick, which hides textLayout.
     */
    public ImageView ivTextClose;

    /**
     * Points to the latest overlay added for request code 0 or 1. Earlier overlays stay in
     * canvasLayout when this field is replaced.
     */
    public StickerView ivfirst;
    /**
     * Points to the latest overlay added for request code 69.
     */
    public StickerView ivSecond;
    public ScaleGestureDetector scaleDetector;
    /**
     * Starts at 1.0, meaning no scaling.
     */
    public float scaleFactor = 1.0f;


    /**
     * Asks for confirmation about the given view. The positive button's DialogConfirmListener
     * receives that view, and the negative button uses DialogButtonListener with index 1.
     */
    public final void showConfirmDialog(View view) {

        Dialog dialog = new Dialog(this);
        DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.root);

        binding.messageText.setText(2131886580);

        // A transparent window background leaves only the dialog layout's own drawing visible.
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.positiveButton.setOnClickListener(new DialogConfirmListener(this, binding, view, dialog,  0));

        binding.negativeButton.setOnClickListener(new DialogButtonListener(this, binding, dialog, 1));

        dialog.show();

        // The window attributes are copied after show(), once the dialog window exists, and then
        // written back unchanged.
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(lp);
    }

    // Method to show brush options
    public final void showBrushOptions() {

        editorBinding.selectLayout.setVisibility(View.GONE);
        editorBinding.eraserLayout.setVisibility(View.GONE);
        editorBinding.brushButton.setSelected(true);
        editorBinding.selectButton.setSelected(false);
        editorBinding.eraserButton.setSelected(false);
        editorBinding.redoButton.setVisibility(View.VISIBLE);
        editorBinding.undoButton.setVisibility( View.VISIBLE);
        editorBinding.brushColorLayout.setVisibility( View.VISIBLE);
        // Uses the saved "color_3" color, or the picker's current color if none was saved. The
        // same value tints the color swatch and sets the stroke color, so the two always match.
        int colour = a_2.g(this).getInt("color_3", editorBinding.colorPickerView.getColor());
        editorBinding.brushColorView.setColorFilter(colour);
        editorBinding.brushDrawingView.setBrushColor(colour);
    }

    // Method to show eraser options
    public final void showEraserOptions() {

        BrushDrawingView djiv = editorBinding.brushDrawingView;
        djiv.erasing = true;
        djiv.drawPaint.setStrokeWidth(djiv.eraserSize);
        // With the CLEAR transfer mode, strokes set the pixels they cover to transparent instead
        // of painting color.
        djiv.drawPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        editorBinding.eraserLayout.setVisibility( View.VISIBLE);
        editorBinding.selectLayout.setVisibility( View.GONE);
        editorBinding.brushSizeLayout.setVisibility( View.VISIBLE);
        editorBinding.brushColorLayout.setVisibility( View.GONE);
        editorBinding.eraserButton.setSelected(true);
        editorBinding.selectButton.setSelected(false);
        editorBinding.brushButton.setSelected(false);
        editorBinding.redoButton.setVisibility(View.VISIBLE);
        editorBinding.undoButton.setVisibility( View.VISIBLE);
    }

    // Method to update the hex color code
    public final void updateColorHex() {
        String hexColor = Integer.toHexString(editorBinding.colorPanelView.getColor()).substring(2);
        editorBinding.colorHexText.setText("#" + hexColor);
    }


    @Override
    public final void onColorChanged(int i) {
        EditorBinding editorBinding = this.editorBinding;
        editorBinding.colorPanelView.setColor(editorBinding.colorPickerView.getColor());
        updateColorHex();
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        final ViewDocumentsActivity viewDocumentsActivity = activity;
        if (requestCode != 0) {
            Bitmap bitmap = null;
            if (requestCode != 1) {
                if (requestCode == 69) {
                    // A cancelled crop or a missing intent adds nothing.
                    if (resultCode == RESULT_OK && intent != null) {
                        Uri uri = (Uri) intent.getParcelableExtra("com.yalantis.ucrop.OutputUri");
                        // The counter is read here but plays no part in this branch.
                        int counter = MyApplication.counter;
                        try {
                            // If decoding fails, nothing is added to the canvas.
                            bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                        } catch (IOException e) {
                            Toast.makeText(viewDocumentsActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                            e.printStackTrace();
                            return;
                        }
                        // When no bitmap is returned, nothing is added to the canvas.
                        if (bitmap == null) {
                            return;
                        }
                        // RelativeLayout.LayoutParams are in pixels, so the overlay starts as 250
                        // by 250 pixels.
                        this.ivSecond = new StickerView(this);
                        this.ivSecond.setImageBitmap(bitmap);
                        this.ivSecond.setLayoutParams(new RelativeLayout.LayoutParams(250, 250));
                        // Replaces any previous detector, so only the latest one is kept in the
                        // field.
                        this.gestureDetector = new GestureDetector(this, new TapDetectorListener());
                        // The TouchRouter index differs by source: 2 for request 69, 3 for request
                        // 1 and 1 for request 0.
                        this.ivSecond.setOnTouchListener(new TouchRouter(this, 2));
                        this.editorBinding.canvasLayout.addView(this.ivSecond);
                        this.ivSecond.setOnClickListener(new HideOnClickListener(2));
                    }
                }
            } else if (resultCode == RESULT_OK) {
                // The picked image's URI is the data of the returned intent.
                Uri uri = intent.getData();
                try {
                    this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
                } catch (IOException e) {
                    Toast.makeText(viewDocumentsActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    e.printStackTrace();
                }
                // This code runs even after a decode failure, showing whatever this.bitmap held
                // before.
                this.ivfirst = new StickerView(this);
                this.ivfirst.setImageBitmap(this.bitmap);
                this.ivfirst.setLayoutParams(new RelativeLayout.LayoutParams(250, 250));
                // Only overlays from request code 1 are drawn half transparent.
                this.ivfirst.setAlpha(0.5f);
                this.gestureDetector = new GestureDetector(this, new TapDetectorListener());
                this.ivfirst.setOnTouchListener(new TouchRouter(this, 3));
                this.editorBinding.canvasLayout.addView(this.ivfirst);
                this.ivfirst.setOnClickListener(new HideOnClickListener(2));
            } else {
                // Result code 0 is RESULT_CANCELED. For request codes 0 and 1, any result other
                // than RESULT_OK ends up here.
                setResult(0, new Intent());
            }
        } else if (resultCode == RESULT_OK) {
            // Creates the "camera" folder under the external cache directory if it does not exist.
            // The return value of mkdirs is not checked.
            File file = new File(getExternalCacheDir(), "camera");
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(file.getAbsolutePath(), null);
            // The authority must match the FileProvider declared for this package with the suffix
            // ".provider". Otherwise getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".provider", file);
            try {
                this.bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                Toast.makeText(viewDocumentsActivity, "" + e.getMessage(), Toast.LENGTH_SHORT).show();
                e.printStackTrace();
            }
            this.ivfirst = new StickerView(this);
            this.ivfirst.setImageBitmap(this.bitmap);
            this.ivfirst.setLayoutParams(new RelativeLayout.LayoutParams(250, 250));
            this.gestureDetector = new GestureDetector(this, new TapDetectorListener());
            this.ivfirst.setOnTouchListener(new TouchRouter(this, 1));
            this.editorBinding.canvasLayout.addView(this.ivfirst);
            this.ivfirst.setOnClickListener(new HideOnClickListener(2));
        } else {
            setResult(0, new Intent());
        }
    }

    // Method to handle the back button click
    @Override
    public final void onBackPressed() {

        Dialog dialog = new Dialog(this);
        DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
        dialog.setContentView(binding.root);

        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

        binding.positiveButton.setOnClickListener(new DialogButtonListener(this, binding, dialog, 2));

        binding.negativeButton.setOnClickListener(new DialogButtonListener(this, binding, dialog, 3));

        dialog.show();

        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        lp.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(lp);
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {

        // Effects button: hides undo and redo, turns off brush drawing, shows the effects panel
        // and rebuilds the effect list from the asset folder.
        if (view.getId() == 2131362429) {
            this.editorBinding.redoButton.setVisibility(View.INVISIBLE);
            this.editorBinding.undoButton.setVisibility( View.INVISIBLE);
            this.editorBinding.brushDrawingView.setBrushDrawingMode(false);
            this.editorBinding.titleText.setText(2131886258);
            this.editorBinding.effectsLayout.setVisibility(View.VISIBLE);
            this.effectModels.clear();
            final String assetFolder2 = this.assetFolder;
            try {
                // An empty folder gives an empty array, and the adapter is then set with no items.
                final String[] list = this.getAssets().list(assetFolder2);


                // Opening and closing each entry keeps only entries that open as files. An entry
                // that throws is skipped and the loop goes on with the next one.
                for (final String s : list) {

                    try {
                        this.getAssets().open(assetFolder2 + "/" + s).close();
                    } catch (IOException e) {
                        continue;
                    }

                    final EffectModel item = new EffectModel();
                    item.setStr(s);
                    this.effectModels.add(item);

                }
            } catch (IOException ex) {
                // If listing the folder fails, effectModels stays empty because it was cleared
                // above, and the list below shows nothing.
                ex.getMessage();
            }
            // Each click installs a new horizontal layout manager and a new adapter.
            this.editorBinding.effectsList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

            final EffectAdapter effectAdapter;
            // The adapter's fields are set directly. It shares effectModels and receives this
            // activity as both its activity and its listener.
            this.effectAdapter = (effectAdapter = new EffectAdapter());
            effectAdapter.activity = this;
            effectAdapter.effects = this.effectModels;
            effectAdapter.listener = this;
            effectAdapter.previewBitmap = null;
            this.editorBinding.effectsList.setAdapter(effectAdapter);
            this.effectAdapter.notifyDataSetChanged();
        }
        // Draw button: undo and redo are hidden first, but showBrushOptions and the lines after it
        // show them again, so they end up visible along with the draw and brush size panels.
        if (view.getId() == 2131362447) {

            this.editorBinding.redoButton.setVisibility( View.INVISIBLE);

            this.editorBinding.undoButton.setVisibility(View.INVISIBLE);
            this.showBrushOptions();

            this.editorBinding.redoButton.setVisibility(View.VISIBLE);

            this.editorBinding.undoButton.setVisibility(View.VISIBLE);

            this.editorBinding.drawLayout.setVisibility(View.VISIBLE);

            this.editorBinding.brushSizeLayout.setVisibility(View.VISIBLE);
        }
        // Opens the signature list with startActivity, not for a result, so no result comes back
        // to onActivityResult.
        if (view.getId() == R.id.signature) {

            this.editorBinding.redoButton.setVisibility(View.INVISIBLE);

            this.editorBinding.undoButton.setVisibility(View.INVISIBLE);

            this.startActivity(new Intent(this, SignatureListActivity.class));
        }
        // These four tools only show a toast.
        if (view.getId() == R.id.textadd || view.getId() == R.id.ocr || view.getId() == R.id.shape || view.getId() == R.id.adjust) {
            Toast.makeText(this.activity, "Option disable", Toast.LENGTH_SHORT).show();
        }

        // Hides the effects panel and shows the tools row again.
        if (view.getId() == R.id.stickerpacks) {
            this.editorBinding.effectsLayout.setVisibility(View.INVISIBLE);
            this.editorBinding.toolsLayout.setVisibility(View.VISIBLE);
        }
        // Shows the choose-image dialog. The positive button is colored and handled by
        // ClickHandler, and the negative button only dismisses the dialog.
        if (view.getId() == R.id.choose_image) {
            Dialog dialog = new Dialog(this);
            DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.root);

            binding.messageText.setText(2131886151);

            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            int colorPrimary = ContextCompat.getColor(this, 2131099667);
            binding.positiveButton.setTextColor(colorPrimary);
            int redColor = ContextCompat.getColor(this, 2131099697);
            binding.negativeButton.setTextColor(redColor);

            binding.positiveButton.setOnClickListener(new ClickHandler(this,dialog));
            binding.negativeButton.setOnClickListener(new DismissDialogClickListener(dialog, 3));
            dialog.show();
        }
        if (view.getId() == R.id.closeTextButton) {
            this.editorBinding.textLayout.setVisibility(View.INVISIBLE);
        }
        if (view.getId() == 2131362343) {
            showBrushOptions();
        }
        if (view.getId() == R.id.eraser) {
            showEraserOptions();
        }
        // Select mode: marks only the select button as selected, removes undo and redo from the
        // layout and shows the select and draw panels. The drawing view's mode is left unchanged.
        if (view.getId() == R.id.select) {
            this.editorBinding.selectButton.setSelected(true);
            this.editorBinding.eraserButton.setSelected(false);
            this.editorBinding.brushButton.setSelected(false);
            this.editorBinding.undoButton.setVisibility( View.GONE);
            this.editorBinding.redoButton.setVisibility( View.GONE);
            this.editorBinding.eraserLayout.setVisibility( View.GONE);
            this.editorBinding.toolsLayout.setVisibility(View.VISIBLE);
            this.editorBinding.selectLayout.setVisibility( View.VISIBLE);
            this.editorBinding.drawLayout.setVisibility( View.VISIBLE);
        }
        // Clear button: hides the select panel and asks for confirmation. The positive button uses
        // DialogButtonListener index 4 and the negative button index 0.
        if (view.getId() == 2131362450) {
            this.editorBinding.selectLayout.setVisibility( View.GONE);
            Dialog dialog = new Dialog(this);
            DialogBinding binding = DialogBinding.inflate(getLayoutInflater());
            dialog.setContentView(binding.root);
            binding.messageText.setText(2131886579);
            dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);

            binding.positiveButton.setOnClickListener(new DialogButtonListener(this, binding, dialog, 4));
            binding.negativeButton.setOnClickListener(new DialogButtonListener(this, binding, dialog, 0));
            dialog.show();
            WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
            lp.copyFrom(dialog.getWindow().getAttributes());
            dialog.getWindow().setAttributes(lp);


        }
        // Closing the eraser turns brush drawing off, hides the draw, eraser and size panels and
        // returns to the tools row.
        if (view.getId() == R.id.closeEraserButton) {
            this.editorBinding.selectLayout.setVisibility( View.GONE);
            this.editorBinding.brushDrawingView.setBrushDrawingMode(false);
            this.editorBinding.toolsLayout.setVisibility(View.VISIBLE);
            this.editorBinding.drawLayout.setVisibility( View.GONE);
            this.editorBinding.eraserLayout.setVisibility( View.GONE);
            this.editorBinding.brushSizeLayout.setVisibility( View.GONE);
            this.editorBinding.redoButton.setVisibility( View.INVISIBLE);
            this.editorBinding.undoButton.setVisibility( View.INVISIBLE);
        }
        // Saves the picker color as "color_3". Because apply() updates the in-memory preferences
        // at once, showBrushOptions below already reads the new color.
        if (view.getId() == R.id.addcolorbutton) {
            this.editor = a_2.g(this).edit();
            this.editor.putInt("color_3", this.editorBinding.colorPickerView.getColor());
            final EditorBinding editorBinding = this.editorBinding;
            editorBinding.colorPanelView.setColor(editorBinding.colorPickerView.getColor());
            this.editor.apply();
            this.showBrushOptions();
            // Repeats the visibility and selection state that showBrushOptions has just set.
            this.editorBinding.undoButton.setVisibility(View.VISIBLE);

            this.editorBinding.redoButton.setVisibility(View.VISIBLE);
            this.editorBinding.brushButton.setSelected(true);
            this.editorBinding.selectButton.setSelected(false);
            this.editorBinding.eraserButton.setSelected(false);
        }
        // Redo moves the top of redoPaths back onto drawnPaths and redraws. For example, with
        // drawn [A, B], undo leaves drawn [A] and redo [B], and redo then gives drawn [A, B]. An
        // empty redo stack changes nothing.
        if (view.getId() == 2131362392) {
            this.editorBinding.selectLayout.setVisibility( View.GONE);
            final BrushDrawingView brushView = this.editorBinding.brushDrawingView;
            Stack redoPaths;
            // moves the last removed path back onto the drawn paths
            if (!(redoPaths = brushView.redoPaths).empty()) {
                final Stack drawnPaths = brushView.drawnPaths;
                drawnPaths.push(redoPaths.pop());
                brushView.invalidate();
            }
            redoPaths.empty();
        }
        // Undo moves the last drawn path onto redoPaths so that redo can restore it. An empty
        // drawnPaths leaves both stacks unchanged.
        if (view.getId() == 2131362403) {
            this.editorBinding.selectLayout.setVisibility( View.GONE);
            final BrushDrawingView brushView = this.editorBinding.brushDrawingView;
            Stack drawnPaths;
            // moves the last drawn path over to the redo paths
            if (!(drawnPaths = brushView.drawnPaths).empty()) {
                final Stack redoPaths = brushView.redoPaths;
                redoPaths.push(drawnPaths.pop());
                brushView.invalidate();
            }
            drawnPaths.empty();
        }
        // Tapping the hex text refreshes it from the panel color.
        if (view.getId() == R.id.colorPickerHexText) {
            this.updateColorHex();
        }
        // The back icon goes through onBackPressed, so it shows the same confirmation dialog as
        // the system back button.
        if (view.getId() == R.id.ivLeftBack) {
            this.onBackPressed();
        }
        // Save: captures canvasLayout, including overlays and strokes, from its drawing cache and
        // writes it as PNG over path. On any exception it shows a toast and stays on the screen.
        // It finishes only after the write succeeds.
        if (view.getId() == R.id.ivRightSave) {


            // The drawing cache must be enabled before getDrawingCache can return the rendered
            // canvas.
            this.editorBinding.canvasLayout.setDrawingCacheEnabled(true);
            this.editorBinding.canvasLayout.setDrawingCacheQuality(1048576);
            final Bitmap drawingCache = this.editorBinding.canvasLayout.getDrawingCache();

            final File file = new File(this.path);
            final File file2 = new File(file.getAbsolutePath());
            File file4;
            try {
                try {
                    drawingCache.compress(Bitmap.CompressFormat.JPEG, 100, new ByteArrayOutputStream());
                    final String absolutePath = file2.getAbsolutePath();
                    file4 = new File(absolutePath);
                    try {
                        final FileOutputStream fileOutputStream = new FileOutputStream(file4);
                        try {
                            // The copy has the same width and height without filtering. PNG
                            // compression is lossless, so the quality value of 100 is ignored.
                            Bitmap.createScaledBitmap(drawingCache, drawingCache.getWidth(), drawingCache.getHeight(), false).compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                            fileOutputStream.flush();
                        } finally {
                            // Closes the stream even when compress or flush throws.
                            fileOutputStream.close();
                        }
                        // Notifies the media scanner twice, once with a broadcast and once with
                        // scanFile, so the overwritten file is indexed again.
                        final Intent intent = new Intent("android.intent.action.MEDIA_SCANNER_SCAN_FILE");
                        intent.setData(Uri.fromFile(file2));
                        sendBroadcast(intent);
                        MediaScannerConnection.scanFile(this, new String[]{new File(this.path).getAbsolutePath()}, null, new MediaScanListener(3));
                    } catch (Exception ex2) {
                        Toast.makeText(this, "" + ex2.getMessage(), Toast.LENGTH_SHORT).show();
                        ex2.printStackTrace();
                        return;
                    }
                } catch (Exception ex) {
                    Toast.makeText(this, "" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                    ex.printStackTrace();
                    return;
                }
            } finally {
                // Runs on success and on both early returns, so the drawing cache is always turned
                // off again.
                this.editorBinding.canvasLayout.setDrawingCacheEnabled(false);
            }
            file4.getAbsolutePath();
            this.finish();
        }
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return true;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MyApplication.viewDocumentsActivity == this) {
            MyApplication.viewDocumentsActivity = null;
        }
    }
}
