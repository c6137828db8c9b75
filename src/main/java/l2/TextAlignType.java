package l2;

/** Where AnimationTextView places its text. */
public enum TextAlignType {
    CENTER, LEFT_TOP, RIGTH_TOP, RIGHT_BOTTOM, LEFT_BOTTOM
}
