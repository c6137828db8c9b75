package crop;

/**
 * The screen that a CropView reports its crop state to.
 */
public interface CropPointListener {
}
