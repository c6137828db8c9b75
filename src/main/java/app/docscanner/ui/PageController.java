package app.docscanner.ui;

import com.example.test.Activity.Document.DocCreatorActivity;

/** A tab of the capture screen: documents, book or ID card. */
public abstract class PageController extends BaseSelectionPanel {
    public PageController(DocCreatorActivity activity) {
        super(activity);
    }

    public void onPictureTakenFailed() {
    }

    @Override
    public void onHide() {
    }

    public void onFinished() {
    }

    /** The listener name of getScaleFactor: the aspect ratio captured pictures are turned to. */
    public final float getAspectRatio() {
        return getScaleFactor();
    }
}
