package gallery;

import java.util.ArrayList;

import recycler.ChangeNotifier;

/** The gallery's document list as its item popup menu works on it. */
public class GalleryAdapter {
    public final ArrayList documents = new ArrayList();
    public ChangeNotifier notifier;
    public Object host;
    public Object folderName;
}
