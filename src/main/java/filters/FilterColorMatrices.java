package filters;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;

import java.util.ArrayList;

/**
 * The filter screen's shared filter data, by filter index: the working matrices and their
 * filters, and the preset matrices the thumbnails show.
 */
public class FilterColorMatrices {
    public static final ArrayList<ColorMatrix> colorMatrices = new ArrayList<>();
    public static final ArrayList<ColorMatrix> thumbnailMatrices = new ArrayList<>();
    public static final ArrayList<ColorMatrix> presetMatrices = thumbnailMatrices;
    public static final ArrayList<ColorMatrixColorFilter> colorFilters = new ArrayList<>();
}
