package l2;

/**
 * Whether a LineSegmentView's segment ends can be dragged (CROP) or not (NOCROP).
 */
public enum CropMode {
    NOCROP,
    CROP
}
