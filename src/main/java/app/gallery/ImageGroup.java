package app.gallery;

/** A date header in the image chooser's grid: its date label and how many images it holds. */
public class ImageGroup extends GalleryItem {
    public Object title;
    public int count;

    @Override
    public boolean isGroup() {
        return true;
    }
}
