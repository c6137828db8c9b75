package l2;

/** Animation lengths of AnimationImageView. */
public enum AnimationTimeType {
    FREE, SHORT, LONG
}
