package binding;

/** View binding of the home screen; GalleryActivity fills the fields after its lookups. */
public final class GalleryBinding {
    public Object root;
    public Object dialog;
    public Object galleryButton;
    public Object cameraButton;
    public Object banner;
    public Object menuButton;
    public Object savedFilesButton;
    public Object emptyLayout;
    public Object docRecyclerView;
    public Object swipeRefresh;

    public GalleryBinding(int variant) {
    }
}
