// Stand-in for the image cropper library's option values (the options crop.Options carries).
package cropper;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.net.Uri;

/**
 * Every field keeps Java's zero default and none is parcelled, since the empty writeToParcel and
 * CREATOR of crop.Options are inherited; the cropper library's CropImageOptions sets defaults and
 * parcels every field.
 */
public class CropOptions extends crop.Options {
    public int cropShape;
    public float snapRadius;
    public float touchRadius;
    public int guidelines;
    public int scaleType;
    public boolean showCropOverlay;
    public boolean showProgressBar;
    public boolean autoZoomEnabled;
    public boolean multiTouchEnabled;
    public int maxZoom;
    public float initialCropWindowPaddingRatio;
    public boolean fixAspectRatio;
    public int aspectRatioX;
    public int aspectRatioY;
    public float borderLineThickness;
    public int borderLineColor;
    public float borderCornerThickness;
    public float borderCornerOffset;
    public float borderCornerLength;
    public int borderCornerColor;
    public float guidelinesThickness;
    public int guidelinesColor;
    public int backgroundColor;
    public int minCropWindowWidth;
    public int minCropWindowHeight;
    public int minCropResultWidth;
    public int minCropResultHeight;
    public int maxCropResultWidth;
    public int maxCropResultHeight;
    public CharSequence activityTitle;
    public int activityMenuIconColor;
    public Uri outputUri;
    public Bitmap.CompressFormat outputCompressFormat;
    public int outputCompressQuality;
    public int outputRequestWidth;
    public int outputRequestHeight;
    public int outputRequestSizeOptions;
    public boolean noOutputImage;
    public Rect initialCropWindowRectangle;
    public int initialRotation;
    public boolean allowRotation;
    public boolean allowFlipping;
    public boolean allowCounterRotation;
    public int rotationDegrees;
    public boolean flipHorizontally;
    public boolean flipVertically;
    public CharSequence cropMenuCropButtonTitle;
    public int cropMenuCropButtonIcon;
}
