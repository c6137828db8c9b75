/*
 * Holds the image editor's views in one object. The constructor stores each view it is handed,
 * then points a second set of fields at views from the first set, so the editor and its helpers
 * can each reach the views by their own names. Nothing here inflates or looks up views: the caller
 * finds them and passes them in the constructor's order. The aliased fields are the same view
 * objects, so a change made through one name shows under the other.
 */
package databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.example.test.View.BrushDrawingView;
import com.example.test.customAd.CustomBanner;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import com.jaredrummler.android.colorpicker.ColorPickerView;

/**
 * View binding of the image editor's layout. The second group names the same views as the
 * editor's helpers call them: the canvas holds the page image, the drawing and the stickers.
 */
public final class EditorBinding {
    public final RelativeLayout rootLayout;
    public final BrushDrawingView brushDrawingView;
    public final Button addColorButton;
    /**
     * eraserLayout is also reachable as eraserPanel, and effectsLayout as effectLayout.
     */
    public final ConstraintLayout eraserLayout;
    public final ConstraintLayout effectsLayout;
    /**
     * drawLayout is the same RelativeLayout as opacityPanel, even though the names differ.
     */
    public final RelativeLayout drawLayout;
    public final ColorPickerView colorPickerView;
    public final ColorPanelView colorPanelView;
    public final CustomBanner customBanner;
    public final TextView colorHexText;
    public final LinearLayout toolsLayout;
    public final AppCompatImageView backButton;
    public final AppCompatImageView stickerButton;
    public final AppCompatImageView chooseImageButton;
    public final AppCompatImageView brushButton;
    public final AppCompatImageView eraserButton;
    public final AppCompatImageView selectButton;
    /**
     * iconView also serves as previewImage and effectPreview, so an image set through any of the
     * three shows in this one view.
     */
    public final AppCompatImageView iconView;
    public final AppCompatImageView redoButton;
    public final AppCompatImageView saveButton;
    public final AppCompatImageView brushColorView;
    public final AppCompatImageView undoButton;
    public final LinearLayout drawButton;
    public final AppCompatImageView closeEraserButton;
    public final AppCompatImageView clearButton;
    public final LinearLayout ocrButton;
    public final LinearLayout shapeButton;
    public final LinearLayout brushColorLayout;
    public final LinearLayout effectsButton;
    public final LinearLayout textLayout;
    public final LinearLayout signatureButton;
    public final LinearLayout textButton;
    public final View separatorView;
    public final LinearLayout adjustButton;
    public final RecyclerView effectsList;
    public final RelativeLayout brushSizeLayout;
    /**
     * ScaleListener scales canvasLayout on pinch, and previewContainer and contentView below are
     * this same view.
     */
    public final RelativeLayout canvasLayout;
    public final RelativeLayout selectLayout;
    public final SeekBar brushSizeSeekBar;
    public final SeekBar opacitySeekBar;
    public final SeekBar eraserSizeSeekBar;
    public final TextView titleText;
    public final TextView opacityText;
    public final TextView brushSizeText;
    public final TextView eraserSizeText;
    /**
     * Second group: the constructor gives each field below one of the views above, never a view of
     * its own, so hiding actionLayout hides toolsLayout.
     */
    public final RelativeLayout previewContainer;
    public final RelativeLayout contentView;
    public final AppCompatImageView previewImage;
    public final AppCompatImageView effectPreview;
    public final LinearLayout actionLayout;
    public final ConstraintLayout effectLayout;
    public final RelativeLayout brushPanel;
    public final ConstraintLayout eraserPanel;
    public final RelativeLayout opacityPanel;
    public final RelativeLayout toolsPanel;

    /**
     * Parameters must come in the declared order. Many share a type, such as the run of
     * AppCompatImageView, so swapping two still compiles but binds the wrong view.
     */
    public EditorBinding(RelativeLayout rootLayout,
            BrushDrawingView brushDrawingView,
            Button addColorButton,
            ConstraintLayout eraserLayout,
            ConstraintLayout effectsLayout,
            RelativeLayout drawLayout,
            ColorPickerView colorPickerView,
            ColorPanelView colorPanelView,
            CustomBanner customBanner,
            TextView colorHexText,
            LinearLayout toolsLayout,
            AppCompatImageView backButton,
            AppCompatImageView stickerButton,
            AppCompatImageView chooseImageButton,
            AppCompatImageView brushButton,
            AppCompatImageView eraserButton,
            AppCompatImageView selectButton,
            AppCompatImageView iconView,
            AppCompatImageView redoButton,
            AppCompatImageView saveButton,
            AppCompatImageView brushColorView,
            AppCompatImageView undoButton,
            LinearLayout drawButton,
            AppCompatImageView closeEraserButton,
            AppCompatImageView clearButton,
            LinearLayout ocrButton,
            LinearLayout shapeButton,
            LinearLayout brushColorLayout,
            LinearLayout effectsButton,
            LinearLayout textLayout,
            LinearLayout signatureButton,
            LinearLayout textButton,
            View separatorView,
            LinearLayout adjustButton,
            RecyclerView effectsList,
            RelativeLayout brushSizeLayout,
            RelativeLayout canvasLayout,
            RelativeLayout selectLayout,
            SeekBar brushSizeSeekBar,
            SeekBar opacitySeekBar,
            SeekBar eraserSizeSeekBar,
            TextView titleText,
            TextView opacityText,
            TextView brushSizeText,
            TextView eraserSizeText) {
        // Each field of the first group takes the parameter of the same name, unchanged.
        this.rootLayout = rootLayout;
        this.brushDrawingView = brushDrawingView;
        this.addColorButton = addColorButton;
        this.eraserLayout = eraserLayout;
        this.effectsLayout = effectsLayout;
        this.drawLayout = drawLayout;
        this.colorPickerView = colorPickerView;
        this.colorPanelView = colorPanelView;
        this.customBanner = customBanner;
        this.colorHexText = colorHexText;
        this.toolsLayout = toolsLayout;
        this.backButton = backButton;
        this.stickerButton = stickerButton;
        this.chooseImageButton = chooseImageButton;
        this.brushButton = brushButton;
        this.eraserButton = eraserButton;
        this.selectButton = selectButton;
        this.iconView = iconView;
        this.redoButton = redoButton;
        this.saveButton = saveButton;
        this.brushColorView = brushColorView;
        this.undoButton = undoButton;
        this.drawButton = drawButton;
        this.closeEraserButton = closeEraserButton;
        this.clearButton = clearButton;
        this.ocrButton = ocrButton;
        this.shapeButton = shapeButton;
        this.brushColorLayout = brushColorLayout;
        this.effectsButton = effectsButton;
        this.textLayout = textLayout;
        this.signatureButton = signatureButton;
        this.textButton = textButton;
        this.separatorView = separatorView;
        this.adjustButton = adjustButton;
        this.effectsList = effectsList;
        this.brushSizeLayout = brushSizeLayout;
        this.canvasLayout = canvasLayout;
        this.selectLayout = selectLayout;
        this.brushSizeSeekBar = brushSizeSeekBar;
        this.opacitySeekBar = opacitySeekBar;
        this.eraserSizeSeekBar = eraserSizeSeekBar;
        this.titleText = titleText;
        this.opacityText = opacityText;
        this.brushSizeText = brushSizeText;
        this.eraserSizeText = eraserSizeText;
        // The aliases read the constructor parameters, which shadow the fields, so they match the
        // first group whatever order these lines run in.
        this.previewContainer = canvasLayout;
        this.contentView = canvasLayout;
        // iconView backs both image aliases.
        this.previewImage = iconView;
        this.effectPreview = iconView;
        // actionLayout and effectLayout mirror toolsLayout and effectsLayout.
        this.actionLayout = toolsLayout;
        this.effectLayout = effectsLayout;
        // Each panel maps to one layout: brushPanel to brushSizeLayout, eraserPanel to
        // eraserLayout, opacityPanel to drawLayout and toolsPanel to selectLayout, so showing or
        // hiding a panel acts on that layout.
        this.brushPanel = brushSizeLayout;
        this.eraserPanel = eraserLayout;
        this.opacityPanel = drawLayout;
        this.toolsPanel = selectLayout;
    }
}
