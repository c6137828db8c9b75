// Shim for the Parcelable.ClassLoaderCreator classes R8 merged into one (app.parcel.SavedStateCreator): kind 6 reads a PagerSavedState.
package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

import app.pager.PagerSavedState;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator<PagerSavedState> {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public PagerSavedState createFromParcel(Parcel in, ClassLoader loader) {
        // Only the pager creator is imitated; other kinds throw rather than read state.
        if (kind != 6) {
            throw new IllegalStateException("Unknown creator " + kind);
        }
        return new PagerSavedState(in, loader);
    }

    @Override
    public PagerSavedState createFromParcel(Parcel in) {
        return createFromParcel(in, null);
    }

    @Override
    public PagerSavedState[] newArray(int size) {
        return new PagerSavedState[size];
    }
}
