package chooser;

/** A folder in the image chooser's folder list: its name, image count and first image's path. */
public class ChooserItem {
    public String name;
    public String path;
    public int count;
}
