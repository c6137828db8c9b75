package app.cropview;

/** How CropView treats the crop corners: movable (CROP), shown only (NOCROP), or none (NOTHING). */
public enum CropViewMode {
    CROP,
    NOCROP,
    NOTHING
}
