/*
 * Bottom sheet for drawing a signature on a BrushDrawingView with adjustable size, opacity and
 * three colour buttons, saving the drawing as a PNG and asking the hosting SignatureListActivity
 * to reload its list. onCreateDialog inflates the sheet, keeps its views in fields and wires
 * BrushSeekBarListener, BackKeyListener and this class's click handler. onStart then expands the
 * sheet and locks dragging, relying on the sheetBehavior set there. The back key and the menu
 * button both open showSettingsDialog, whose options are handled by ColorOptionClickListener.
 * appContext is read but not assigned in this class, so whoever shows the fragment must set it to
 * the SignatureListActivity first.
 */
package app.doclist;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.example.test.Activity.Document.SignatureListActivity;
import com.example.test.R;
import com.example.test.View.BrushDrawingView;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.textview.MaterialTextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import dialogs.BaseDialogFragment;
import binding.DialogBinding;
import colors.ColorResolver;

public final class SignatureDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    public AppCompatImageView optionsButton;
    public AppCompatImageView saveButton;
    public TextView brushSizeLabel;
    public TextView opacityLabel;
    public BottomSheetDialog dialog;
    public BrushDrawingView drawingView;
    public SeekBar brushSizeSeekBar;
    public SeekBar opacitySeekBar;
    public ImageView clearButton;
    public ImageView eraserButton;
    public ImageView colorButtonTwo;
    public ImageView colorButtonThree;
    public View sheetView;
    public Context appContext;

    public BottomSheetBehavior sheetBehavior;

    @Override
    public final void onStart() {
        super.onStart();
        // State 3 is BottomSheetBehavior.STATE_EXPANDED; with dragging off, the sheet cannot be
        // swiped down.
        sheetBehavior.setState(3);
        sheetBehavior.setDraggable(false);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The cast requires the base class to create a BottomSheetDialog.
        BottomSheetDialog dialog = (BottomSheetDialog) super.onCreateDialog(savedInstanceState);
        this.dialog = dialog;
        View view = View.inflate(getContext(), R.layout.signature_dialog, null);
        this.sheetView = view;
        this.dialog.setContentView(view);

        // The parent exists only after setContentView. BottomSheetBehavior.from throws
        // IllegalArgumentException unless that parent's layout params carry a BottomSheetBehavior,
        // as the BottomSheetDialog's own sheet container does.
        ViewParent parent = this.sheetView.getParent();
        View parentView = (View) parent;
        BottomSheetBehavior behavior = BottomSheetBehavior.from(parentView);
        sheetBehavior = behavior;

        View sheet = this.sheetView;
        TextView brushSizeLabel = sheet.findViewById(R.id.sizeLabel);
        TextView opacityLabel = sheet.findViewById(R.id.opacityLabel);
        SeekBar brushSizeSeekBar = sheet.findViewById(R.id.sizeSeekbar);
        SeekBar opacitySeekBar = sheet.findViewById(R.id.opacitySeekbar);
        BrushDrawingView drawingView = sheet.findViewById(R.id.drawingView);
        AppCompatImageView saveButton = sheet.findViewById(R.id.saveButton);
        AppCompatImageView optionsButton = sheet.findViewById(R.id.image_menu);
        ImageView clearButton = sheet.findViewById(R.id.clear_drawing_btn);
        ImageView eraserButton = sheet.findViewById(R.id.eraser_drawing_btn);
        ImageView colorButtonTwo = sheet.findViewById(R.id.colorButtonTwo);
        ImageView colorButtonThree = sheet.findViewById(R.id.colorButtonThree);

        this.brushSizeLabel = brushSizeLabel;
        this.opacityLabel = opacityLabel;
        this.brushSizeSeekBar = brushSizeSeekBar;
        this.opacitySeekBar = opacitySeekBar;
        this.drawingView = drawingView;
        this.saveButton = saveButton;
        this.optionsButton = optionsButton;
        this.clearButton = clearButton;
        this.eraserButton = eraserButton;
        this.colorButtonTwo = colorButtonTwo;
        this.colorButtonThree = colorButtonThree;

        // Labels start from the bars' current progress because the listeners only update them when
        // progress changes.
        brushSizeLabel.setText(String.valueOf(brushSizeSeekBar.getProgress()));
        opacityLabel.setText(String.valueOf(opacitySeekBar.getProgress()));
        // The eraser button starts as the selected one of the three colour buttons, though no
        // brush colour is set here.
        eraserButton.setSelected(true);

        // The sheet view must be focusable and focused for its key listener to receive the back
        // key.
        sheetView.setFocusableInTouchMode(true);
        sheetView.requestFocus();
        sheetView.setOnKeyListener(new BackKeyListener(this));

        brushSizeSeekBar.setOnSeekBarChangeListener(new BrushSeekBarListener(this, 0));
        final BrushSeekBarListener opacityListener = new BrushSeekBarListener(this, 1);

        opacitySeekBar.setOnSeekBarChangeListener(opacityListener);
        optionsButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
        clearButton.setOnClickListener(this);
        eraserButton.setOnClickListener(this);
        colorButtonTwo.setOnClickListener(this);
        colorButtonThree.setOnClickListener(this);

        return dialog;
    }

    /**
     * Opens a small dialog with two text options over a transparent window background. Each option
     * gets a ColorOptionClickListener bound to this fragment, the binding and the dialog: mode 0
     * for optionA, 1 for optionB. After show, the window attributes are copied into fresh params
     * and set back, leaving their values unchanged.
     */
    public final void showSettingsDialog() {
        Dialog dialog = new Dialog(appContext);
        LayoutInflater layoutInflater = getLayoutInflater();

        DialogBinding dialogBinding = DialogBinding.inflate(layoutInflater);
        dialog.setContentView((ConstraintLayout) dialogBinding.root);
        dialog.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        ColorOptionClickListener colorOptionClickListener = new ColorOptionClickListener(this, dialogBinding, dialog, 0);

        ((MaterialTextView) dialogBinding.optionA).setOnClickListener(colorOptionClickListener);
        ColorOptionClickListener otherOptionListener = new ColorOptionClickListener(this, dialogBinding, dialog, 1);

        ((MaterialTextView) dialogBinding.optionB).setOnClickListener(otherOptionListener);

        dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        dialog.getWindow().setAttributes(layoutParams);
    }

    @Override
    public final void onClick(View view) {
        // Save renders the backdrop and strokes into a bitmap the size of the view; a view not yet
        // laid out has width or height 0, which Bitmap.createBitmap rejects with
        // IllegalArgumentException.
        if (view.getId() == R.id.saveButton) {
            BrushDrawingView brushDrawingView = this.drawingView;

            Bitmap bitmap = Bitmap.createBitmap(brushDrawingView.getWidth(), brushDrawingView.getHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Drawable background = brushDrawingView.getBackground();

            if (background != null) {
                background.draw(canvas);
            } else {
                // -1 is opaque white in ARGB, used when the view has no background.
                canvas.drawColor(-1);
            }
            // The snapshot is taken before the strokes are drawn, so it holds only the backdrop.
            Bitmap emptyPad = bitmap.copy(bitmap.getConfig(), false);
            brushDrawingView.draw(canvas);

            // Only a result identical to the bare backdrop counts as empty and shows the toast.
            if (!bitmap.sameAs(emptyPad)) {
                // getExternalFilesDir returns null when external storage is unavailable, and
                // createTempFile then uses the system temporary directory.
                File externalFilesDir = getContext().getExternalFilesDir("/.signature/");
                try {

                    // createTempFile adds a unique part between the prefix and .png, so one save
                    // never overwrites another.
                    File file = File.createTempFile("signature", ".png", externalFilesDir);
                    try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {

                        // PNG is lossless, so quality 100 has no effect. Only a successful
                        // compress reloads the host's list and closes the sheet; a failed one
                        // leaves the sheet open with the file already created.
                        if (bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream)) {

                            Uri.fromFile(file);

                            ((SignatureListActivity) this.appContext).loadSignatures();
                            this.dialog.dismiss();
                        }
                    }
                } catch (IOException e) {
                    // An I/O failure is only printed; the sheet stays open and no toast is shown.
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getContext(), "Please Create Signature", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.image_menu) {
            showSettingsDialog();
        } else if (view.getId() == R.id.clear_drawing_btn) {
            // Clear drops drawnPaths and redoPaths, wipes the drawing canvas to transparent when
            // one exists and redraws the view, so nothing cleared can be redone.
            BrushDrawingView brushDrawingView = this.drawingView;

            brushDrawingView.drawnPaths.clear();
            brushDrawingView.redoPaths.clear();
            Canvas canvas = brushDrawingView.drawCanvas;
            if (canvas != null) {
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
            }
            brushDrawingView.invalidate();
        } else if (view.getId() == R.id.eraser_drawing_btn) {
            // The eraser and the two colour buttons act as one group: the clicked one is selected,
            // the others are cleared, and its colour resource goes to setBrushEraserColor. A null
            // drawingView skips only the colour step.
            this.eraserButton.setSelected(true);
            this.colorButtonTwo.setSelected(false);
            this.colorButtonThree.setSelected(false);

            FragmentActivity activity = getActivity();

            int colorRes = 2131099697;

            int color = ColorResolver.resolve(activity, colorRes);

            BrushDrawingView brushDrawingView = this.drawingView;
            if (brushDrawingView != null) {
                brushDrawingView.setBrushEraserColor(color);
            }
        } else if (view.getId() == R.id.colorButtonTwo) {
            this.colorButtonTwo.setSelected(true);
            this.eraserButton.setSelected(false);
            this.colorButtonThree.setSelected(false);

            FragmentActivity activity = getActivity();

            int colorRes = R.color.textColor;

            int color = ColorResolver.resolve(activity, colorRes);
            BrushDrawingView brushDrawingView = this.drawingView;

            if (brushDrawingView != null) {
                brushDrawingView.setBrushEraserColor(color);
            }
        } else if (view.getId() == R.id.colorButtonThree) {
            ImageView colorButtonThree = this.colorButtonThree;

            colorButtonThree.setSelected(true);
            this.eraserButton.setSelected(false);
            this.colorButtonTwo.setSelected(false);

            FragmentActivity activity = getActivity();

            int colorRes = 2131099698;

            int color = ColorResolver.resolve(activity, colorRes);

            BrushDrawingView brushDrawingView = this.drawingView;
            if (brushDrawingView != null) {
                brushDrawingView.setBrushEraserColor(color);
            }
        }
    }
}
