package app.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A photographed two-page spread: the left and the right page cut from the one photo.
 */
public class BookItem implements Parcelable {
    public DocumentPage firstPage;
    public DocumentPage secondPage;
    /** The spread's outer left edge, spine and outer right edge, set by the book previewer. */
    public PointPair leftEdge, innerEdge, rightEdge;

    public BookItem() {
    }

    protected BookItem(Parcel in) {
        firstPage = in.readParcelable(DocumentPage.class.getClassLoader());
        secondPage = in.readParcelable(DocumentPage.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeParcelable(firstPage, flags);
        out.writeParcelable(secondPage, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<BookItem> CREATOR = new Creator<BookItem>() {
        @Override
        public BookItem createFromParcel(Parcel in) {
            return new BookItem(in);
        }

        @Override
        public BookItem[] newArray(int size) {
            return new BookItem[size];
        }
    };
}
