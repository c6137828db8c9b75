/*
 * Carries one scan page between screens as a Parcelable. The Parcel constructor reads the fields
 * in exactly the order that writeToParcel writes them. The two crop quads go through readQuad and
 * writeQuad: a presence flag, then four x,y int pairs. A null quad therefore takes one int and
 * comes back as null. A field added or moved in only one of the two methods shifts every later
 * read onto the wrong value.
 */
package app.model;

import android.os.Parcel;
import android.os.Parcelable;

import app.pdf2.CornerPoint;
import app.pdf2.CropProvider;

import java.util.ArrayList;

/**
 * One page of a scan in progress: its image files, the detected and the chosen crop quads (in
 * the coordinates of an original image of width x height), and the id under which its files are
 * still being saved.
 */
public class DocumentPage implements Parcelable {
    public long pendingId;
    public String name;
    public String originalImagePath;
    public String imagePath;
    public String croppedImagePath;
    public String thumbnailPath;
    public CropProvider detectedRegion;
    public CropProvider cropRegion;
    public int width;
    public int height;
    public int orientation;
    public int filter;
    public String tag;
    public int flags;
    public int order;
    public int state;
    /**
     * Starts empty for new pages; after unparcelling it holds the list built by
     * createStringArrayList from what writeStringList wrote.
     */
    public ArrayList<String> ocrTextList = new ArrayList<>();

    public DocumentPage() {
    }

    protected DocumentPage(Parcel in) {
        pendingId = in.readLong();
        name = in.readString();
        originalImagePath = in.readString();
        imagePath = in.readString();
        croppedImagePath = in.readString();
        thumbnailPath = in.readString();
        // The detected region comes before the chosen one here, as in writeToParcel; swapping one
        // side alone would exchange the two quads.
        detectedRegion = readQuad(in);
        cropRegion = readQuad(in);
        width = in.readInt();
        height = in.readInt();
        orientation = in.readInt();
        filter = in.readInt();
        tag = in.readString();
        flags = in.readInt();
        order = in.readInt();
        state = in.readInt();
        ocrTextList = in.createStringArrayList();
    }

    private static CropProvider readQuad(Parcel in) {
        // A 0 flag means writeQuad saw null and wrote no corners, so the next int already belongs
        // to the following quad or to width.
        if (in.readInt() == 0) return null;
        CornerPoint[] corners = new CornerPoint[4];
        // Java evaluates arguments left to right, so x is read before y. The corners arrive as
        // topLeft, topRight, bottomRight, bottomLeft, which is also the CropProvider constructor's
        // parameter order.
        for (int i = 0; i < 4; i++) corners[i] = new CornerPoint(in.readInt(), in.readInt());
        return new CropProvider(corners[0], corners[1], corners[2], corners[3]);
    }

    private static void writeQuad(Parcel out, CropProvider quad) {
        out.writeInt(quad == null ? 0 : 1);
        if (quad == null) return;
        // This corner order must match the order readQuad hands the corners to CropProvider, or
        // corners come back swapped.
        for (CornerPoint p : new CornerPoint[]{quad.topLeft, quad.topRight, quad.bottomRight, quad.bottomLeft}) {
            out.writeInt(p.x);
            out.writeInt(p.y);
        }
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeLong(pendingId);
        out.writeString(name);
        out.writeString(originalImagePath);
        out.writeString(imagePath);
        out.writeString(croppedImagePath);
        out.writeString(thumbnailPath);
        writeQuad(out, detectedRegion);
        writeQuad(out, cropRegion);
        out.writeInt(width);
        out.writeInt(height);
        out.writeInt(orientation);
        out.writeInt(filter);
        out.writeString(tag);
        // this.flags is needed because the method parameter flags shadows the field; the bare name
        // would write the parcel flags instead.
        out.writeInt(this.flags);
        out.writeInt(order);
        out.writeInt(state);
        out.writeStringList(ocrTextList);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<DocumentPage> CREATOR = new Creator<DocumentPage>() {
        @Override
        public DocumentPage createFromParcel(Parcel in) {
            return new DocumentPage(in);
        }

        @Override
        public DocumentPage[] newArray(int size) {
            return new DocumentPage[size];
        }
    };
}
