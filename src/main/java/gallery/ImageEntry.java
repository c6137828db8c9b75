package gallery;

import java.io.File;

import app.gallery.GalleryItem;

/** One image file in the image chooser's grid, and whether the user has selected it. */
public class ImageEntry extends GalleryItem {
    public File file;
    public boolean isLast;

    @Override
    public boolean isGroup() {
        return false;
    }
}
