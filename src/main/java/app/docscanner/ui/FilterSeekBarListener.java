/*
 * A seek-bar listener for two kinds of host, chosen by mode. In modes 0 and 1 the host is a
 * FilterImagesActivity, and the bar sets brightness or contrast. Each move rebuilds a 4x5 color
 * matrix from FilterStore, shows it on the image at once, and posts a FilterApplyTask one second
 * later to store it. The previous waiting task is cancelled first, so only the last move of a
 * burst is saved. Any other mode treats the host as a ColorChooserDialog, and the bar sets the
 * alpha of every palette color, every shade and the selected color. The touch callbacks and the
 * private bar helpers are empty.
 */
package app.docscanner.ui;

import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.PorterDuff;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import colorpicker.ColorChooserDialog;
import colortools.ColorMath;
import com.example.test.Activity.Document.FilterImagesActivity;
import com.example.test.R;
import com.jaredrummler.android.colorpicker.ColorPanelView;
import filters.FilterStore;

import java.util.Locale;

public final class FilterSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    /**
     * Decides how onProgressChanged reads the bar and what host is cast to. A host of the wrong
     * type throws ClassCastException on the first move.
     */
    public final int mode;
    public final Object host;

    public FilterSeekBarListener(Object host, int mode) {
        this.mode = mode;
        this.host = host;
    }

    private final void onAlphaBar(SeekBar seekbar) {
    }

    private final void onBrightnessBar(SeekBar seekbar) {
    }

    private final void onContrastBar(SeekBar seekbar) {
    }

    private final void onHueBar(SeekBar seekbar) {
    }

    private final void onSaturationBar(SeekBar seekbar) {
    }

    private final void onTintBar(SeekBar seekbar) {
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (mode) {
            case 0:
                FilterImagesActivity filterImagesActivity = (FilterImagesActivity) host;
                // Progress 100 maps to 1.0, which leaves the image as it is. Division is in float
                // because of 100f: progress 150 gives 1.5, and progress 0 gives 0.0, which zeroes
                // the scaled entries.
                filterImagesActivity.brightness = ((progress - 100) / 100f) + 1.0f;
                ImageView imageView = (ImageView) filterImagesActivity.binding.imageView;
                // A ColorMatrix is 4 rows of 5 entries, so the loop fills all 20 of them.
                float[] newMatrix = new float[20];
                // Starts from the matrix stored for the current filter, which keeps a saved
                // contrast. The scaled entries come from the filter's preset, so a move after
                // FilterApplyTask has saved an adjusted matrix does not scale it again.
                ColorMatrix matrix = ((ColorMatrix) FilterStore.colorMatrices.get(filterImagesActivity.filterIndex));
                float[] array = matrix.getArray();
                float[] preset = FilterStore.presetMatrices.get(filterImagesActivity.filterIndex).getArray();
                for (int i = 0; i < array.length; i++) {
                    // Apply changes for brightness
                    if (i == 0 || i == 1 || i == 2 || i == 5 || i == 6 || i == 7 || i == 10 || i == 11 || i == 12) {
                        // Indices 0-2, 5-7 and 10-12 are the red, green and blue input weights of
                        // the red, green and blue output rows. For example, an identity preset at
                        // index 0 with progress 150 becomes 1.5. The alpha row, the alpha column
                        // and the offsets at 4, 9 and 14 keep their stored values.
                        newMatrix[i] = preset[i] * filterImagesActivity.brightness;
                    } else {
                        newMatrix[i] = array[i];
                    }
                }
                ColorMatrix modifiedColorMatrix = new ColorMatrix(newMatrix);
                ColorMatrixColorFilter filter = new ColorMatrixColorFilter(modifiedColorMatrix);
                // Removes the commit still waiting from an earlier move. Without this, every move
                // in a drag would be written to FilterStore one after another.
                if (filterImagesActivity.pendingTask != null) {
                    filterImagesActivity.uiHandler.removeCallbacks(filterImagesActivity.pendingTask); // Cancel previous task if any
                }
                // Schedule new task after 1 second
                filterImagesActivity.pendingTask = new FilterApplyTask(filterImagesActivity, filter, newMatrix, 0);
                filterImagesActivity.uiHandler.postDelayed(filterImagesActivity.pendingTask, 1000);
                // The preview is set right away, about a second before FilterApplyTask stores the
                // same matrix.
                imageView.setColorFilter(filter);
                break;
            case 1:
                FilterImagesActivity filterImagesActivity2 = (FilterImagesActivity) host;
                // Progress 100 gives 0, which leaves the preset's offsets unchanged.
                filterImagesActivity2.contrast = progress - 100;
                ImageView imageView2 = (ImageView) filterImagesActivity2.binding.imageView;
                float[] newMatrix2 = new float[20];
                // The entries copied here come from the stored matrix, so a brightness change that
                // FilterApplyTask has already committed carries over into this matrix's weights.
                ColorMatrix matrix2 = ((ColorMatrix) FilterStore.colorMatrices.get(filterImagesActivity2.filterIndex));
                float[] array2 = matrix2.getArray();
                float[] preset2 = FilterStore.presetMatrices.get(filterImagesActivity2.filterIndex).getArray();
                for (int i = 0; i < array2.length; i++) {
                    // Apply changes for contrast
                    if (i == 4 || i == 9 || i == 14) {
                        // Entries 4, 9 and 14 are the red, green and blue offsets, which are on a
                        // 0 to 255 scale. Progress 150 adds 50 to each channel of the preset's
                        // offset, so a saved offset is not added to again.
                        newMatrix2[i] = preset2[i] + filterImagesActivity2.contrast;
                    } else {
                        newMatrix2[i] = array2[i];
                    }
                }
                ColorMatrix modifiedColorMatrix2 = new ColorMatrix(newMatrix2);
                ColorMatrixColorFilter filter2 = new ColorMatrixColorFilter(modifiedColorMatrix2);
                if (filterImagesActivity2.pendingTask != null) {
                    filterImagesActivity2.uiHandler.removeCallbacks(filterImagesActivity2.pendingTask); // Cancel previous task if any
                }
                // Schedule new task after 1 second
                filterImagesActivity2.pendingTask = new FilterApplyTask(filterImagesActivity2, filter2, newMatrix2, 1);
                filterImagesActivity2.uiHandler.postDelayed(filterImagesActivity2.pendingTask, 1000);
                imageView2.setColorFilter(filter2);
                break;
            default:
                // Transparency mode. The shown percent is progress*100/255 truncated to an int;
                // for example, progress 128 gives 50.19, shown as 50%.
                TextView percentText = ((ColorChooserDialog) host).transparencyText;
                Locale locale = Locale.ENGLISH;
                percentText.setText((int) (progress * 100.0D / 255.0D) + "%");
                // Alpha runs opposite to the bar: progress 0 gives an opaque 255, and progress 200
                // gives 55.
                int alpha = 255 - progress;

                int index;
                // Rewrites each palette color in place, keeping its RGB and replacing its alpha.
                // The adapter is then notified once for the whole palette.
                for (index = 0; index < ((ColorChooserDialog) host).paletteAdapter.colors.length; ++index) {
                    int paletteColor = ((ColorChooserDialog) host).paletteAdapter.colors[index];
                    int red = Color.red(paletteColor);
                    int green = Color.green(paletteColor);
                    int blue = Color.blue(paletteColor);
                    ((ColorChooserDialog) host).paletteAdapter.colors[index] = Color.argb(alpha, red, green, blue);
                }

                ((ColorChooserDialog) host).paletteAdapter.notifyDataSetChanged();

                for (index = 0; index < ((ColorChooserDialog) host).shadesLayout.getChildCount(); ++index) {
                    FrameLayout shadeItem = (FrameLayout) ((ColorChooserDialog) host).shadesLayout.getChildAt(index);
                    ColorPanelView panelView = (ColorPanelView) shadeItem.findViewById(R.id.cpv_color_panel_view);
                    ImageView checkImage = (ImageView) shadeItem.findViewById(R.id.cpv_color_image_view);
                    // The first pass stores the shade's original border color in its tag. Later
                    // passes restore that border once alpha rises above 165.
                    if (shadeItem.getTag() == null) {
                        shadeItem.setTag(panelView.getBorderColor());
                    }

                    int shadeColor = panelView.getColor();
                    int newColor = Color.argb(alpha, Color.red(shadeColor), Color.green(shadeColor), Color.blue(shadeColor));
                    // At alpha 165 or below, the border takes the shade's own RGB. OR-ing with
                    // -16777216 sets the alpha byte to 255, so a faint shade keeps a solid
                    // outline.
                    if (alpha <= 165) {
                        panelView.setBorderColor(newColor | -16777216);
                    } else {
                        panelView.setBorderColor((Integer) shadeItem.getTag());
                    }

                    // Only a shade whose panel tag is Boolean true recolors its check mark. The
                    // mark is black over a faint color (alpha 165 or less) or a light one
                    // (luminance 0.65 or more), and white (-1) otherwise.
                    if (panelView.getTag() != null && (Boolean) panelView.getTag()) {
                        if (alpha <= 165) {
                            checkImage.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        } else if (ColorMath.luminance(newColor) >= 0.65D) {
                            checkImage.setColorFilter(-16777216, PorterDuff.Mode.SRC_IN);
                        } else {
                            checkImage.setColorFilter(-1, PorterDuff.Mode.SRC_IN);
                        }
                    }

                    // The border and check-mark choices above use the computed newColor, not the
                    // panel's color, so the panel is updated last.
                    panelView.setColor(newColor);
                }

                ((ColorChooserDialog) host).selectedColor = Color.argb(alpha, Color.red(((ColorChooserDialog) host).selectedColor), Color.green(((ColorChooserDialog) host).selectedColor), Color.blue(((ColorChooserDialog) host).selectedColor));
                break;
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekbar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekbar) {
    }
}
