/*
 * Saves a pager's current item, page count and adapter state through a parcel, on top of the
 * view's base saved state.
 */
package app.pager;

import app.parcel.SavedStateCreator;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

public final class PagerSavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<PagerSavedState> CREATOR = new SavedStateCreator(6);
    public int currentItem;
    public int pageCount;
    public Parcelable adapterState;

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(currentItem);
        out.writeInt(pageCount);
        out.writeParcelable(adapterState, flags);
    }

    /**
     * Reads the fields in the same order writeToParcel wrote them; a null loader falls back to
     * this class's loader, which then unparcels the adapter state.
     */
    public PagerSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        if (loader == null) {
            loader = getClass().getClassLoader();
        }
        currentItem = in.readInt();
        pageCount = in.readInt();
        adapterState = in.readParcelable(loader);
    }

    public PagerSavedState(Parcelable superState) {
        super(superState);
    }
}
