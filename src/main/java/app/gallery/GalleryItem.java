package app.gallery;

/** An entry of the image chooser's grid: a date header or an image. */
public abstract class GalleryItem {
    public boolean selected;
    public boolean disabled;

    public abstract boolean isGroup();
}
