package app.doclist;

/** The host of ImageChooserFragment: the image chooser screen that receives the chosen images. */
public interface ChooserCallbacks {
}
