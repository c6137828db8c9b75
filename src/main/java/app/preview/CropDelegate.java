package app.preview;

/**
 * The screen that shows a crop run's frames and receives its page.
 */
public interface CropDelegate {
}
