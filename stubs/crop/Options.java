// Stand-in for the image cropper's options (cropper.CropOptions holds the values); the stand-in crop screen needs none of them.
package crop;

import android.os.Parcel;
import android.os.Parcelable;

public class Options implements Parcelable {
    public static final Creator<Options> CREATOR = new Creator<Options>() {
        @Override
        public Options createFromParcel(Parcel in) {
            return new Options();
        }

        @Override
        public Options[] newArray(int size) {
            return new Options[size];
        }
    };

    /** Checks the values; the stand-in crop screen takes any. */
    public void applyDefaults() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
