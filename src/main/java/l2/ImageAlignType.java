package l2;

/** Where AnimationImageView places its image. */
public enum ImageAlignType {
    CENTER, CENTER_LEFT_TOP, CENTER_RIGHT_TOP, CENTER_RIGHT_BOTTOM, CENTER_LEFT_BOTTOM
}
